package com.renverio.renverio.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Pairs the entity registrations in builder() with the model bytes from getModel(). Both name the
 * same fifteen entities in the same order, so an entity added or removed in one place must be
 * added or removed in the other.
 */
public class MyObjectBox {

    /**
     * Builds a fresh model array on every call and passes it to the BoxStoreBuilder constructor. Each entity's
     * __INSTANCE is then registered against that model.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each __INSTANCE registered here has a block in getModel() under the same class name.
        // This call order follows the block order there.
        builder.a(ShopConfigBean_.__INSTANCE);
        builder.a(MusicGroupBean_.__INSTANCE);
        builder.a(RoomRecordBean_.__INSTANCE);
        builder.a(GlobalConfigBean_.__INSTANCE);
        builder.a(TrendBlockBean_.__INSTANCE);
        builder.a(MusicBean_.__INSTANCE);
        builder.a(UserSettingBean_.__INSTANCE);
        builder.a(SearchUserHistoryBean_.__INSTANCE);
        builder.a(NimLoginInfoBean_.__INSTANCE);
        builder.a(SearchLocalBean_.__INSTANCE);
        builder.a(NoDisturbTimeRange_.__INSTANCE);
        builder.a(BasicUserInfoBean_.__INSTANCE);
        builder.a(UserInfoBean_.__INSTANCE);
        builder.a(GiftBean_.__INSTANCE);
        builder.a(MusicAndGroupRelationBean_.__INSTANCE);
        return builder;
    }

    // Serialized entity model: entity and property ids with their uids, types and flags
    public static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This pair equals SearchLocalBean's entity pair. 19 is the highest entity id among the
        // fifteen blocks. Entity ids are not contiguous: 8, 9, 10 and 15 appear in no block.
        modelBuilder.lastEntityId(19, 4857514724809034588L);
        // This pair equals the index pair on noDisturbTimeRangeToOneId in UserSettingBean. The
        // only other index, on settingToOneId in UserInfoBean, has the lower id 6.
        modelBuilder.lastIndexId(8, 288327289645022777L);
        // This pair equals the pair of the musicData relation in MusicGroupBean, which is the only
        // relation declared.
        modelBuilder.lastRelationId(3, 876801186797092096L);
        // Every block follows the same order: entity id and uid, a second id/uid pair, a(1), the
        // properties, then c(). The block is closed before the next entity starts.
        ModelBuilder.EntityBuilder shopConfigEntity = modelBuilder.entity("ShopConfigBean");
        // Other parts of the model refer to entity pairs by value: the header at the top, and
        // relation targets such as musicData's. Changing an entity pair means changing every place
        // that repeats it.
        shopConfigEntity.a(17, 2279802623141725584L);
        // This pair repeats shopType's property pair (7), the highest property id in this block.
        // In every block except MusicGroupBean, the entity's second pair matches its
        // highest-numbered property.
        shopConfigEntity.b(7, 7042195237082223817L);
        // Every entity block passes 1 here.
        shopConfigEntity.a(1);
        // Every entity's key property is type 6 with flag 133. Here it is named "id".
        ModelBuilder.PropertyBuilder propertyId7 = shopConfigEntity.a("id", 6);
        propertyId7.a(1, 6766670866936372490L);
        propertyId7.a(133);
        // "_id" is a separate type-9 property alongside the key "id", with its own property id 2.
        ModelBuilder.PropertyBuilder propertyId = shopConfigEntity.a("_id", 9);
        propertyId.a(2, 1681804392087824929L);
        ModelBuilder.PropertyBuilder propertyId8 = shopConfigEntity.a("name", 9);
        propertyId8.a(3, 8476054853599990397L);
        ModelBuilder.PropertyBuilder propertyId9 = shopConfigEntity.a("coin", 5);
        propertyId9.a(4, 4610057651758211096L);
        propertyId9.a(4);
        ModelBuilder.PropertyBuilder propertyId10 = shopConfigEntity.a("money", 7);
        propertyId10.a(5, 3205705111358880009L);
        propertyId10.a(4);
        ModelBuilder.PropertyBuilder propertyId11 = shopConfigEntity.a("month", 5);
        propertyId11.a(6, 3301595256790956360L);
        propertyId11.a(4);
        ModelBuilder.PropertyBuilder propertyId12 = shopConfigEntity.a("shopType", 9);
        propertyId12.a(7, 7042195237082223817L);
        shopConfigEntity.c();

        ModelBuilder.EntityBuilder musicGroupEntity = modelBuilder.entity("MusicGroupBean");
        musicGroupEntity.a(12, 1339586758071230241L);
        // Id 8 is higher than any property listed for MusicGroupBean, whose highest is 6. This is
        // the one block where the second pair names no listed property.
        musicGroupEntity.b(8, 6543211458367779626L);
        musicGroupEntity.a(1);
        ModelBuilder.PropertyBuilder propertyId1 = musicGroupEntity.a("id", 6);
        propertyId1.a(1, 8105937040844489458L);
        propertyId1.a(133);
        ModelBuilder.PropertyBuilder propertyId13 = musicGroupEntity.a("_id", 9);
        propertyId13.a(2, 5268651131225983910L);
        ModelBuilder.PropertyBuilder propertyId14 = musicGroupEntity.a("userid", 9);
        propertyId14.a(3, 3099457090717977516L);
        ModelBuilder.PropertyBuilder propertyId15 = musicGroupEntity.a("name", 9);
        propertyId15.a(4, 8351836685669197685L);
        ModelBuilder.PropertyBuilder propertyId16 = musicGroupEntity.a("time", 6);
        propertyId16.a(5, 1763172535927666310L);
        propertyId16.a(4);
        ModelBuilder.PropertyBuilder propertyId17 = musicGroupEntity.a("musicCount", 5);
        propertyId17.a(6, 1362120534805066570L);
        propertyId17.a(4);
        // musicData reuses the header's relation pair (3, 876801186797092096L). It names its
        // target by MusicAndGroupRelationBean's entity pair (13, 2195126374025501506L). Both pairs
        // must stay equal to the ones they repeat.
        musicGroupEntity.a("musicData", 3, 876801186797092096L, 13, 2195126374025501506L);
        musicGroupEntity.c();

        ModelBuilder.EntityBuilder roomRecordEntity = modelBuilder.entity("RoomRecordBean");
        roomRecordEntity.a(14, 5413751946487285329L);
        roomRecordEntity.b(5, 6170263520084573304L);
        roomRecordEntity.a(1);
        ModelBuilder.PropertyBuilder propertyId32 = roomRecordEntity.a("id", 6);
        propertyId32.a(1, 5230057927237513290L);
        propertyId32.a(133);
        ModelBuilder.PropertyBuilder propertyId33 = roomRecordEntity.a("name", 9);
        propertyId33.a(2, 1028588070200512486L);
        ModelBuilder.PropertyBuilder propertyId34 = roomRecordEntity.a("path", 9);
        propertyId34.a(3, 7754748653289739730L);
        ModelBuilder.PropertyBuilder propertyId35 = roomRecordEntity.a("duration", 6);
        propertyId35.a(4, 4393101165970431027L);
        propertyId35.a(4);
        ModelBuilder.PropertyBuilder propertyId36 = roomRecordEntity.a("createTime", 6);
        propertyId36.a(5, 6170263520084573304L);
        propertyId36.a(4);
        roomRecordEntity.c();

        ModelBuilder.EntityBuilder globalConfigEntity = modelBuilder.entity("GlobalConfigBean");
        globalConfigEntity.a(1, 5549589395425676190L);
        globalConfigEntity.b(3, 4471117319046022841L);
        globalConfigEntity.a(1);
        // Here the key property is named "_id" with type 6 and flag 133. In the other blocks "_id"
        // is an ordinary type-9 property with no flags.
        ModelBuilder.PropertyBuilder propertyId31 = globalConfigEntity.a("_id", 6);
        propertyId31.a(1, 2782273244765558111L);
        propertyId31.a(133);
        ModelBuilder.PropertyBuilder propertyId37 = globalConfigEntity.a("me", 9);
        propertyId37.a(2, 5013593971729507704L);
        ModelBuilder.PropertyBuilder propertyId38 = globalConfigEntity.a("cdnURL", 9);
        propertyId38.a(3, 4471117319046022841L);
        globalConfigEntity.c();

        ModelBuilder.EntityBuilder trendBlockEntity = modelBuilder.entity("TrendBlockBean");
        trendBlockEntity.a(18, 3968458112189450705L);
        trendBlockEntity.b(2, 8377515356855612511L);
        trendBlockEntity.a(1);
        ModelBuilder.PropertyBuilder propertyId25 = trendBlockEntity.a("id", 6);
        propertyId25.a(1, 9034782275822530339L);
        propertyId25.a(133);
        ModelBuilder.PropertyBuilder propertyId50 = trendBlockEntity.a("trendId", 9);
        propertyId50.a(2, 8377515356855612511L);
        trendBlockEntity.c();

        ModelBuilder.EntityBuilder musicEntity = modelBuilder.entity("MusicBean");
        musicEntity.a(11, 6992035716806474852L);
        musicEntity.b(12, 7978168057881483558L);
        musicEntity.a(1);
        ModelBuilder.PropertyBuilder propertyId2 = musicEntity.a("id", 6);
        propertyId2.a(1, 832330467498500296L);
        propertyId2.a(133);
        ModelBuilder.PropertyBuilder propertyId3 = musicEntity.a("_id", 9);
        propertyId3.a(2, 5636314646103897577L);
        ModelBuilder.PropertyBuilder propertyId4 = musicEntity.a("singer", 9);
        propertyId4.a(3, 1832581438158011493L);
        ModelBuilder.PropertyBuilder propertyId5 = musicEntity.a("name", 9);
        propertyId5.a(4, 2338056440260687104L);
        ModelBuilder.PropertyBuilder propertyId6 = musicEntity.a("md5value", 9);
        propertyId6.a(5, 2907171566246319914L);
        ModelBuilder.PropertyBuilder propertyId18 = musicEntity.a("seconds", 6);
        propertyId18.a(6, 1954043442472163734L);
        propertyId18.a(4);
        ModelBuilder.PropertyBuilder propertyId19 = musicEntity.a("localPath", 9);
        propertyId19.a(7, 7992132254598212985L);
        ModelBuilder.PropertyBuilder propertyId20 = musicEntity.a("size", 6);
        // size has id 10 but is listed before state (8). Listing order does not follow property id
        // order, and ids 9 and 11 are absent from this block.
        propertyId20.a(10, 2359246094781169668L);
        propertyId20.a(4);
        ModelBuilder.PropertyBuilder propertyId21 = musicEntity.a("state", 5);
        propertyId21.a(8, 9050620941595755713L);
        propertyId21.a(4);
        ModelBuilder.PropertyBuilder propertyId22 = musicEntity.a("isScan", 1);
        propertyId22.a(12, 7978168057881483558L);
        propertyId22.a(4);
        musicEntity.c();

        ModelBuilder.EntityBuilder userSettingEntity = modelBuilder.entity("UserSettingBean");
        userSettingEntity.a(6, 1489976968072161271L);
        userSettingEntity.b(39, 4576638501022323078L);
        userSettingEntity.a(1);
        ModelBuilder.PropertyBuilder propertyId9$ = userSettingEntity.a("id", 6);
        propertyId9$.a(1, 8191254071459815062L);
        propertyId9$.a(133);
        ModelBuilder.PropertyBuilder propertyId10$ = userSettingEntity.a("hiddenOnline", 1);
        propertyId10$.a(2, 6857650064343893412L);
        propertyId10$.a(4);
        ModelBuilder.PropertyBuilder propertyId11$ = userSettingEntity.a("rejectStrangerMsg", 1);
        propertyId11$.a(3, 4553698830735590532L);
        propertyId11$.a(4);
        ModelBuilder.PropertyBuilder propertyId12$ = userSettingEntity.a("showMyJoinRoom", 1);
        propertyId12$.a(4, 4255058072119024652L);
        propertyId12$.a(4);
        ModelBuilder.PropertyBuilder propertyId13$ = userSettingEntity.a("notificationShowContent", 1);
        propertyId13$.a(5, 4293584082411642856L);
        propertyId13$.a(4);
        ModelBuilder.PropertyBuilder propertyId14$ = userSettingEntity.a("soundRemind", 1);
        propertyId14$.a(6, 5539977508032834705L);
        propertyId14$.a(4);
        ModelBuilder.PropertyBuilder propertyId15$ = userSettingEntity.a("giftSoundRemind", 1);
        // giftSoundRemind carries id 27 while its neighbours carry low ids. Each property keeps
        // its own id wherever it sits in the list.
        propertyId15$.a(27, 9133237691967629935L);
        propertyId15$.a(4);
        ModelBuilder.PropertyBuilder propertyId16$ = userSettingEntity.a("vibrateRemind", 1);
        propertyId16$.a(7, 4965560990037004098L);
        propertyId16$.a(4);
        ModelBuilder.PropertyBuilder propertyId17$ = userSettingEntity.a("denoise", 1);
        propertyId17$.a(19, 4111228738879449670L);
        propertyId17$.a(4);
        ModelBuilder.PropertyBuilder propertyId18$ = userSettingEntity.a("liveRecordQuality", 5);
        propertyId18$.a(9, 5703729177113034791L);
        propertyId18$.a(4);
        ModelBuilder.PropertyBuilder propertyId19$ = userSettingEntity.a("liveDenoise", 1);
        propertyId19$.a(26, 3801204261887907619L);
        propertyId19$.a(4);
        ModelBuilder.PropertyBuilder propertyId20$ = userSettingEntity.a("livePlayQuality", 5);
        propertyId20$.a(10, 5352656241762588730L);
        propertyId20$.a(4);
        ModelBuilder.PropertyBuilder propertyId21$ = userSettingEntity.a("liveAudioQuality", 5);
        propertyId21$.a(25, 8903477779281433057L);
        propertyId21$.a(4);
        ModelBuilder.PropertyBuilder propertyId22$ = userSettingEntity.a("strangerMsgRemind", 1);
        propertyId22$.a(11, 8427280629721785621L);
        propertyId22$.a(4);
        ModelBuilder.PropertyBuilder propertyId23 = userSettingEntity.a("liveRemind", 1);
        propertyId23.a(12, 1905062172798099693L);
        propertyId23.a(4);
        ModelBuilder.PropertyBuilder propertyId24 = userSettingEntity.a("dongtaiRemind", 1);
        propertyId24.a(13, 2146797980351966941L);
        propertyId24.a(4);
        ModelBuilder.PropertyBuilder propertyId33$ = userSettingEntity.a("hiddenVisit", 1);
        propertyId33$.a(17, 2042530101077253794L);
        propertyId33$.a(4);
        ModelBuilder.PropertyBuilder propertyId34$ = userSettingEntity.a("closeReadHint", 1);
        propertyId34$.a(18, 8180108462926162440L);
        propertyId34$.a(4);
        ModelBuilder.PropertyBuilder propertyId35$ = userSettingEntity.a("callRemind", 1);
        propertyId35$.a(21, 7502369264927900387L);
        propertyId35$.a(4);
        ModelBuilder.PropertyBuilder propertyId36$ = userSettingEntity.a("hiddenPosition", 1);
        propertyId36$.a(22, 5376163885158383128L);
        propertyId36$.a(4);
        ModelBuilder.PropertyBuilder propertyId37$ = userSettingEntity.a("hiddenTitle", 1);
        propertyId37$.a(28, 7327979420508282158L);
        propertyId37$.a(4);
        ModelBuilder.PropertyBuilder propertyId38$ = userSettingEntity.a("hiddenVoiceIdentify", 1);
        propertyId38$.a(38, 6663065909605229072L);
        propertyId38$.a(4);
        ModelBuilder.PropertyBuilder propertyId39$ = userSettingEntity.a("isOpenCreditScorePageBefore", 1);
        propertyId39$.a(24, 1275636642089372643L);
        propertyId39$.a(4);
        ModelBuilder.PropertyBuilder propertyId40$ = userSettingEntity.a("showHeadFrame", 1);
        propertyId40$.a(29, 191777587587514525L);
        propertyId40$.a(4);
        ModelBuilder.PropertyBuilder propertyId41$ = userSettingEntity.a("showChatBubble", 1);
        propertyId41$.a(30, 922832206990570163L);
        propertyId41$.a(4);
        ModelBuilder.PropertyBuilder propertyId42$ = userSettingEntity.a("showVipNick", 1);
        propertyId42$.a(31, 220360563452628107L);
        propertyId42$.a(4);
        ModelBuilder.PropertyBuilder propertyId43$ = userSettingEntity.a("liveMediaVolume", 1);
        propertyId43$.a(32, 1796537538539159301L);
        propertyId43$.a(4);
        ModelBuilder.PropertyBuilder propertyId44$ = userSettingEntity.a("autoMute", 1);
        propertyId44$.a(33, 4844424067272607812L);
        propertyId44$.a(4);
        ModelBuilder.PropertyBuilder propertyId45$ = userSettingEntity.a("autoTakeSeat", 1);
        propertyId45$.a(36, 6908561697991262944L);
        propertyId45$.a(4);
        ModelBuilder.PropertyBuilder propertyId46$ = userSettingEntity.a("autoRoomMsg", 1);
        propertyId46$.a(34, 4686345921015195473L);
        propertyId46$.a(4);
        ModelBuilder.PropertyBuilder propertyId47$ = userSettingEntity.a("autoRoomMsgStr", 9);
        propertyId47$.a(35, 1078090388263857281L);
        ModelBuilder.PropertyBuilder propertyId48$ = userSettingEntity.a("roomEffectVolume", 5);
        propertyId48$.a(37, 3102948874430477694L);
        propertyId48$.a(4);
        ModelBuilder.PropertyBuilder propertyId49$ = userSettingEntity.a("closeGroupRecommend", 1);
        propertyId49$.a(39, 4576638501022323078L);
        propertyId49$.a(4);
        // This relation property names its target entity, "NoDisturbTimeRange", and a to-one field
        // name, with type 11. The target string must match the name given to that entity's own
        // block in modelBuilder.a(...).
        ModelBuilder.PropertyBuilder idProperty = userSettingEntity.a("noDisturbTimeRangeToOneId", "NoDisturbTimeRange", "noDisturbTimeRangeToOne", 11);
        idProperty.a(20, 822873734336146610L);
        // 1548 appears only on the two relation properties, this one and settingToOneId.
        idProperty.a(1548);
        // This index pair is the one the header's b(...) records as the highest index (8).
        idProperty.b(8, 288327289645022777L);
        userSettingEntity.c();

        ModelBuilder.EntityBuilder searchUserHistoryEntity = modelBuilder.entity("SearchUserHistoryBean");
        searchUserHistoryEntity.a(16, 7449464012358168059L);
        searchUserHistoryEntity.b(2, 430723597817673724L);
        searchUserHistoryEntity.a(1);
        ModelBuilder.PropertyBuilder propertyId46 = searchUserHistoryEntity.a("id", 6);
        propertyId46.a(1, 2453424883739785933L);
        propertyId46.a(133);
        ModelBuilder.PropertyBuilder propertyId47 = searchUserHistoryEntity.a("content", 9);
        propertyId47.a(2, 430723597817673724L);
        searchUserHistoryEntity.c();

        ModelBuilder.EntityBuilder nimLoginInfoEntity = modelBuilder.entity("NimLoginInfoBean");
        nimLoginInfoEntity.a(4, 3430348206441661264L);
        nimLoginInfoEntity.b(3, 4225605313980841908L);
        nimLoginInfoEntity.a(1);
        ModelBuilder.PropertyBuilder propertyId58 = nimLoginInfoEntity.a("id", 6);
        propertyId58.a(1, 2420685244948947876L);
        propertyId58.a(133);
        ModelBuilder.PropertyBuilder propertyId59 = nimLoginInfoEntity.a("account", 9);
        propertyId59.a(2, 2887571729856110455L);
        ModelBuilder.PropertyBuilder propertyId60 = nimLoginInfoEntity.a("token", 9);
        propertyId60.a(3, 4225605313980841908L);
        nimLoginInfoEntity.c();

        ModelBuilder.EntityBuilder searchLocalEntity = modelBuilder.entity("SearchLocalBean");
        searchLocalEntity.a(19, 4857514724809034588L);
        searchLocalEntity.b(4, 4163925536924880752L);
        searchLocalEntity.a(1);
        ModelBuilder.PropertyBuilder propertyId71 = searchLocalEntity.a("id", 6);
        propertyId71.a(1, 7081674136641686873L);
        propertyId71.a(133);
        ModelBuilder.PropertyBuilder propertyId72 = searchLocalEntity.a("content", 9);
        propertyId72.a(2, 2502477994027509056L);
        ModelBuilder.PropertyBuilder propertyId73 = searchLocalEntity.a("type", 9);
        propertyId73.a(3, 3989319782678095345L);
        ModelBuilder.PropertyBuilder propertyId74 = searchLocalEntity.a("userId", 9);
        propertyId74.a(4, 4163925536924880752L);
        searchLocalEntity.c();

        ModelBuilder.EntityBuilder noDisturbTimeRangeEntity = modelBuilder.entity("NoDisturbTimeRange");
        noDisturbTimeRangeEntity.a(7, 6388874310860350991L);
        noDisturbTimeRangeEntity.b(4, 5905867660452727991L);
        noDisturbTimeRangeEntity.a(1);
        ModelBuilder.PropertyBuilder propertyId79 = noDisturbTimeRangeEntity.a("id", 6);
        propertyId79.a(1, 1218028680912238795L);
        propertyId79.a(133);
        ModelBuilder.PropertyBuilder propertyId80 = noDisturbTimeRangeEntity.a("start", 9);
        propertyId80.a(2, 1478764378185771779L);
        ModelBuilder.PropertyBuilder propertyId81 = noDisturbTimeRangeEntity.a("end", 9);
        propertyId81.a(3, 2974151586790685580L);
        ModelBuilder.PropertyBuilder propertyId82 = noDisturbTimeRangeEntity.a("isOn", 1);
        propertyId82.a(4, 5905867660452727991L);
        propertyId82.a(4);
        noDisturbTimeRangeEntity.c();

        ModelBuilder.EntityBuilder basicUserInfoEntity = modelBuilder.entity("BasicUserInfoBean");
        basicUserInfoEntity.a(5, 8705654411652976474L);
        basicUserInfoEntity.b(21, 5551502427010247889L);
        basicUserInfoEntity.a(1);
        ModelBuilder.PropertyBuilder basicPropertyId21 = basicUserInfoEntity.a("id", 6);
        basicPropertyId21.a(1, 1104211119990791980L);
        basicPropertyId21.a(133);
        ModelBuilder.PropertyBuilder basicPropertyId22 = basicUserInfoEntity.a("_id", 9);
        basicPropertyId22.a(2, 8358343483615935736L);
        ModelBuilder.PropertyBuilder basicPropertyId36 = basicUserInfoEntity.a("sid", 9);
        basicPropertyId36.a(16, 1771507019017305733L);
        ModelBuilder.PropertyBuilder propertyId23$ = basicUserInfoEntity.a("nickname", 9);
        propertyId23$.a(3, 1692296532480695763L);
        ModelBuilder.PropertyBuilder propertyId24$ = basicUserInfoEntity.a("head", 9);
        propertyId24$.a(4, 3519311458465499159L);
        ModelBuilder.PropertyBuilder propertyId25$ = basicUserInfoEntity.a("vip", 5);
        propertyId25$.a(5, 3270865044731354149L);
        // BasicUserInfoBean gives vip, age, isFollow, isFriend and vipExpireAt flag 2.
        // UserInfoBean gives its vip, age and vipExpireAt flag 4, so flags belong to each
        // property, not to a property name.
        propertyId25$.a(2);
        ModelBuilder.PropertyBuilder propertyId26$ = basicUserInfoEntity.a("sex", 9);
        propertyId26$.a(6, 1877292398457428016L);
        ModelBuilder.PropertyBuilder propertyId27$ = basicUserInfoEntity.a("age", 5);
        propertyId27$.a(7, 7806691242149037430L);
        propertyId27$.a(2);
        ModelBuilder.PropertyBuilder propertyId28$ = basicUserInfoEntity.a("textSign", 9);
        propertyId28$.a(8, 5474859398717837473L);
        ModelBuilder.PropertyBuilder propertyId29$ = basicUserInfoEntity.a("city", 9);
        propertyId29$.a(9, 4671590135572354179L);
        ModelBuilder.PropertyBuilder propertyId30$ = basicUserInfoEntity.a("birthday", 9);
        propertyId30$.a(10, 3461612273797843918L);
        ModelBuilder.PropertyBuilder propertyId31$ = basicUserInfoEntity.a("isFollow", 1);
        propertyId31$.a(11, 91010547636187264L);
        propertyId31$.a(2);
        ModelBuilder.PropertyBuilder propertyId32$ = basicUserInfoEntity.a("isFriend", 1);
        propertyId32$.a(12, 8710794126503254680L);
        propertyId32$.a(2);
        ModelBuilder.PropertyBuilder basicPropertyId33 = basicUserInfoEntity.a("vipExpireAt", 6);
        basicPropertyId33.a(13, 6502104010729143100L);
        basicPropertyId33.a(2);
        ModelBuilder.PropertyBuilder basicPropertyId34 = basicUserInfoEntity.a("tagName", 9);
        basicPropertyId34.a(14, 7167384936277680656L);
        ModelBuilder.PropertyBuilder basicPropertyId35 = basicUserInfoEntity.a("developer", 9);
        basicPropertyId35.a(15, 6789464621098127863L);
        ModelBuilder.PropertyBuilder basicPropertyId39 = basicUserInfoEntity.a("headFrame", 9);
        basicPropertyId39.a(17, 119704351518538942L);
        ModelBuilder.PropertyBuilder basicPropertyId40 = basicUserInfoEntity.a("chatBubble", 9);
        basicPropertyId40.a(18, 1916993548578780026L);
        ModelBuilder.PropertyBuilder basicPropertyId41 = basicUserInfoEntity.a("relation", 5);
        basicPropertyId41.a(19, 6552757999920133241L);
        basicPropertyId41.a(4);
        ModelBuilder.PropertyBuilder basicPropertyId42 = basicUserInfoEntity.a("title", 9);
        basicPropertyId42.a(20, 14862872591703987L);
        ModelBuilder.PropertyBuilder basicPropertyId43 = basicUserInfoEntity.a("piece", 9);
        basicPropertyId43.a(21, 5551502427010247889L);
        basicUserInfoEntity.c();

        ModelBuilder.EntityBuilder userInfoEntity = modelBuilder.entity("UserInfoBean");
        userInfoEntity.a(2, 1919867064803374311L);
        userInfoEntity.b(52, 1364413730566844532L);
        userInfoEntity.a(1);
        ModelBuilder.PropertyBuilder userPropertyId = userInfoEntity.a("id", 6);
        userPropertyId.a(1, 1660548772750894936L);
        userPropertyId.a(133);
        ModelBuilder.PropertyBuilder propertyId3$ = userInfoEntity.a("_id", 9);
        propertyId3$.a(2, 1263022633542769468L);
        ModelBuilder.PropertyBuilder userPropertyId44 = userInfoEntity.a("sid", 9);
        // sid carries id 42 yet is listed third. Its id differs from BasicUserInfoBean's sid (16)
        // because property ids are numbered per entity.
        userPropertyId44.a(42, 1739652437209844398L);
        ModelBuilder.PropertyBuilder propertyId4$ = userInfoEntity.a("nickname", 9);
        propertyId4$.a(3, 2168784601022021562L);
        ModelBuilder.PropertyBuilder propertyId5$ = userInfoEntity.a("head", 9);
        propertyId5$.a(4, 4916291136695797907L);
        ModelBuilder.PropertyBuilder propertyId6$ = userInfoEntity.a("vip", 5);
        propertyId6$.a(5, 8516226626772248443L);
        propertyId6$.a(4);
        ModelBuilder.PropertyBuilder propertyId7$ = userInfoEntity.a("sex", 9);
        propertyId7$.a(6, 6465625526045838512L);
        ModelBuilder.PropertyBuilder propertyId8$ = userInfoEntity.a("age", 5);
        propertyId8$.a(7, 8508040874981714967L);
        propertyId8$.a(4);
        ModelBuilder.PropertyBuilder userPropertyId37 = userInfoEntity.a("textSign", 9);
        userPropertyId37.a(13, 5089449137062187901L);
        ModelBuilder.PropertyBuilder propertyId51$ = userInfoEntity.a("city", 9);
        propertyId51$.a(9, 5883022874207515607L);
        ModelBuilder.PropertyBuilder propertyId9$$ = userInfoEntity.a("birthday", 9);
        propertyId9$$.a(14, 5128500526714265899L);
        ModelBuilder.PropertyBuilder propertyId10$$ = userInfoEntity.a("followCount", 5);
        propertyId10$$.a(10, 1619863448148017455L);
        propertyId10$$.a(4);
        ModelBuilder.PropertyBuilder propertyId11$$ = userInfoEntity.a("fansCount", 5);
        propertyId11$$.a(11, 999614283067067308L);
        propertyId11$$.a(4);
        ModelBuilder.PropertyBuilder propertyId12$$ = userInfoEntity.a("coin", 5);
        propertyId12$$.a(12, 3211262620571144554L);
        propertyId12$$.a(4);
        ModelBuilder.PropertyBuilder propertyId59$ = userInfoEntity.a("bean", 5);
        propertyId59$.a(40, 5839817435147222316L);
        propertyId59$.a(4);
        ModelBuilder.PropertyBuilder propertyId13$$ = userInfoEntity.a("isFollowHe", 1);
        propertyId13$$.a(15, 2672015045066862326L);
        propertyId13$$.a(4);
        ModelBuilder.PropertyBuilder propertyId14$$ = userInfoEntity.a("mobile", 9);
        propertyId14$$.a(16, 8930678823539017113L);
        ModelBuilder.PropertyBuilder propertyId15$$ = userInfoEntity.a("tagName", 9);
        propertyId15$$.a(26, 2941498648291614153L);
        ModelBuilder.PropertyBuilder propertyId16$$ = userInfoEntity.a("consumeValue", 5);
        propertyId16$$.a(23, 4662529289994977040L);
        propertyId16$$.a(4);
        ModelBuilder.PropertyBuilder propertyId60$ = userInfoEntity.a("heartValue", 5);
        propertyId60$.a(43, 3216951498635309889L);
        propertyId60$.a(4);
        ModelBuilder.PropertyBuilder propertyId17$$ = userInfoEntity.a("visitorCount", 5);
        propertyId17$$.a(24, 888162285500037183L);
        propertyId17$$.a(4);
        ModelBuilder.PropertyBuilder propertyId18$$ = userInfoEntity.a("isSignedToday", 1);
        propertyId18$$.a(25, 5005402249258466862L);
        propertyId18$$.a(4);
        ModelBuilder.PropertyBuilder propertyId19$$ = userInfoEntity.a("signInTotalCount", 5);
        propertyId19$$.a(27, 6313318409079859636L);
        propertyId19$$.a(4);
        ModelBuilder.PropertyBuilder propertyId20$$ = userInfoEntity.a("vipExpireAt", 6);
        propertyId20$$.a(28, 3075010881673367178L);
        propertyId20$$.a(4);
        ModelBuilder.PropertyBuilder propertyId21$$ = userInfoEntity.a("nationCode", 9);
        propertyId21$$.a(29, 5280249457317141519L);
        ModelBuilder.PropertyBuilder propertyId22$$ = userInfoEntity.a("isBindWx", 1);
        propertyId22$$.a(30, 6058173697787702939L);
        propertyId22$$.a(4);
        ModelBuilder.PropertyBuilder propertyId23$$ = userInfoEntity.a("isSetPassword", 1);
        propertyId23$$.a(31, 8405317561625554964L);
        propertyId23$$.a(4);
        ModelBuilder.PropertyBuilder propertyId24$$ = userInfoEntity.a("developer", 9);
        propertyId24$$.a(32, 3491952372677551030L);
        ModelBuilder.PropertyBuilder propertyId25$$ = userInfoEntity.a("registTs", 6);
        propertyId25$$.a(33, 813328205002394172L);
        propertyId25$$.a(4);
        ModelBuilder.PropertyBuilder propertyId26$$ = userInfoEntity.a("creditScore", 5);
        propertyId26$$.a(34, 3350073682832316510L);
        propertyId26$$.a(4);
        ModelBuilder.PropertyBuilder propertyId27$$ = userInfoEntity.a("realNameAuth", 5);
        propertyId27$$.a(37, 1363918221590845299L);
        propertyId27$$.a(4);
        ModelBuilder.PropertyBuilder propertyId28$$ = userInfoEntity.a("consumeLevel", 5);
        propertyId28$$.a(38, 4784227372980491902L);
        propertyId28$$.a(4);
        ModelBuilder.PropertyBuilder propertyId29$$ = userInfoEntity.a("heartLevel", 5);
        propertyId29$$.a(39, 7929140159165563909L);
        propertyId29$$.a(4);
        ModelBuilder.PropertyBuilder propertyId30$$ = userInfoEntity.a("nicknameState", 5);
        propertyId30$$.a(35, 164731137158537040L);
        propertyId30$$.a(2);
        ModelBuilder.PropertyBuilder propertyId31$$ = userInfoEntity.a("level", 5);
        propertyId31$$.a(36, 1791141245397810778L);
        propertyId31$$.a(2);
        ModelBuilder.PropertyBuilder propertyId61$ = userInfoEntity.a("exp", 5);
        propertyId61$.a(44, 9201866606896642428L);
        propertyId61$.a(4);
        ModelBuilder.PropertyBuilder propertyId32$$ = userInfoEntity.a("sexChangeCount", 5);
        propertyId32$$.a(41, 4368377056499797189L);
        propertyId32$$.a(2);
        ModelBuilder.PropertyBuilder userPropertyId45 = userInfoEntity.a("title", 9);
        userPropertyId45.a(48, 4337059096397646756L);
        ModelBuilder.PropertyBuilder userPropertyId46 = userInfoEntity.a("headFrame", 9);
        userPropertyId46.a(45, 9140150118158823332L);
        ModelBuilder.PropertyBuilder userPropertyId47 = userInfoEntity.a("chatBubble", 9);
        userPropertyId47.a(46, 6606584737503240893L);
        ModelBuilder.PropertyBuilder userPropertyId49 = userInfoEntity.a("piece", 9);
        userPropertyId49.a(49, 8269450745571292952L);
        ModelBuilder.PropertyBuilder propertyId50$ = userInfoEntity.a("mount", 9);
        propertyId50$.a(50, 5885548012738309273L);
        ModelBuilder.PropertyBuilder propertyId52$ = userInfoEntity.a("inviteComment", 9);
        propertyId52$.a(51, 696364206639644137L);
        // closeTs is the only type-8 property in the model. Its pair (52) is the one
        // UserInfoBean's second entity pair repeats.
        ModelBuilder.PropertyBuilder propertyId33$$ = userInfoEntity.a("closeTs", 8);
        propertyId33$$.a(52, 1364413730566844532L);
        propertyId33$$.a(4);
        // Targets the "UserSettingBean" block by name, the same way noDisturbTimeRangeToOneId
        // targets NoDisturbTimeRange.
        ModelBuilder.PropertyBuilder idProperty$ = userInfoEntity.a("settingToOneId", "UserSettingBean", "settingToOne", 11);
        idProperty$.a(21, 4319044587277323226L);
        idProperty$.a(1548);
        // This index pair (6, 5360036479916957710L) differs from UserSettingBean's entity pair (6,
        // 1489976968072161271L). Index ids and entity ids are numbered separately even when the
        // numbers coincide.
        idProperty$.b(6, 5360036479916957710L);
        userInfoEntity.c();

        ModelBuilder.EntityBuilder giftEntity = modelBuilder.entity("GiftBean");
        giftEntity.a(3, 3272690916072518398L);
        giftEntity.b(14, 826601638787543421L);
        giftEntity.a(1);
        ModelBuilder.PropertyBuilder propertyId61 = giftEntity.a("id", 6);
        propertyId61.a(1, 8924404484587795536L);
        propertyId61.a(133);
        ModelBuilder.PropertyBuilder propertyId62 = giftEntity.a("_id", 9);
        propertyId62.a(2, 5501697044430082758L);
        ModelBuilder.PropertyBuilder propertyId63 = giftEntity.a("name", 9);
        propertyId63.a(3, 6997909394708296089L);

        ModelBuilder.PropertyBuilder propertyId64 = giftEntity.a("img", 9);
        propertyId64.a(4, 6886030322614326610L);


        ModelBuilder.PropertyBuilder propertyId65 = giftEntity.a("coin", 5);
        propertyId65.a(5, 6115921106992180348L);
        propertyId65.a(4);

        ModelBuilder.PropertyBuilder propertyId66 = giftEntity.a("state", 9);
        propertyId66.a(6, 3279709101850718590L);

        ModelBuilder.PropertyBuilder propertyId67 = giftEntity.a("order", 5);
        propertyId67.a(7, 6609666734343204940L);
        propertyId67.a(4);

        ModelBuilder.PropertyBuilder propertyId68 = giftEntity.a("effect", 9);
        propertyId68.a(8, 7107262291132740064L);

        // Gift property ids skip 9 between effect (8) and fullscreen (10). No listed property
        // carries id 9.
        ModelBuilder.PropertyBuilder propertyId69 = giftEntity.a("fullscreen", 9);
        propertyId69.a(10, 8280034438476608684L);

        ModelBuilder.PropertyBuilder propertyId70 = giftEntity.a("showCondition", 5);
        propertyId70.a(11, 9215357931518073483L);
        propertyId70.a(4);

        ModelBuilder.PropertyBuilder propertyId71$ = giftEntity.a("allRoomUsersVisible", 9);
        propertyId71$.a(12, 8348641628825564343L);

        ModelBuilder.PropertyBuilder propertyId72$ = giftEntity.a("typeid", 9);
        propertyId72$.a(13, 7879796226714767959L);

        ModelBuilder.PropertyBuilder coinTypePropertyId = giftEntity.a("coinType", 9);
        coinTypePropertyId.a(14, 826601638787543421L);

        giftEntity.c();



        // This entity's pair (13, 2195126374025501506L) is the one MusicGroupBean's musicData
        // relation targets. Changing it here requires the same change there.
        ModelBuilder.EntityBuilder musicAndGroupRelationBeanEntity = modelBuilder.entity("MusicAndGroupRelationBean");
        musicAndGroupRelationBeanEntity.a(13, 2195126374025501506L);
        musicAndGroupRelationBeanEntity.b(4, 2989315344366127002L);
        musicAndGroupRelationBeanEntity.a(1);
        ModelBuilder.PropertyBuilder musicAndGroupRelationBeanProperty = musicAndGroupRelationBeanEntity.a("id", 6);
        musicAndGroupRelationBeanProperty.a(1, 866090302975947044L);
        musicAndGroupRelationBeanProperty.a(133);
        ModelBuilder.PropertyBuilder musicAndGroupRelationBeanProperty1 = musicAndGroupRelationBeanEntity.a("isSync", 1);
        musicAndGroupRelationBeanProperty1.a(2, 1364787400081645706L);
        musicAndGroupRelationBeanProperty1.a(4);
        ModelBuilder.PropertyBuilder musicAndGroupRelationBeanProperty2 = musicAndGroupRelationBeanEntity.a("groupId", 9);
        musicAndGroupRelationBeanProperty2.a(3, 6344175535187715002L);
        ModelBuilder.PropertyBuilder musicAndGroupRelationBeanProperty3 = musicAndGroupRelationBeanEntity.a("musicBeanId", 9);
        musicAndGroupRelationBeanProperty3.a(4, 2989315344366127002L);
        musicAndGroupRelationBeanEntity.c();

        // The returned bytes are what builder() hands to the BoxStoreBuilder constructor.
        return modelBuilder.build();
    }

}
