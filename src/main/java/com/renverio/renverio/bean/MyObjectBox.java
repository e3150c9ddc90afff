/*
 * Assembles an ObjectBox schema of fifteen entities and hands it to a store builder. builder()
 * calls getModel(), passes the resulting bytes to a new BoxStoreBuilder, then registers one entity
 * info object per entity, in the same order as the blocks in getModel(). getModel() first writes
 * the model-wide last-id records, then writes one entity block at a time, each with its
 * properties, and closes each block before opening the next. Entities link by name-based to-one
 * properties, UserInfoBean to UserSettingBean to NoDisturbTimeRange, and by one id-based relation
 * from MusicGroupBean to MusicAndGroupRelationBean. No state is kept between calls, and each call
 * rebuilds the model from scratch.
 */
package com.renverio.renverio.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds only static methods and no fields, so callers never need an instance and no call depends
 * on an earlier one.
 */
public class MyObjectBox {

    /**
     * Builds a fresh model array on every call and passes it to the BoxStoreBuilder constructor. Each entity's
     * __INSTANCE is then registered against that model.
     */
    public static BoxStoreBuilder builder() {
        // getModel() reads no fields or arguments, so the bytes it returns depend only on its own
        // code and not on anything set up before builder() runs.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // The fifteen registrations follow the block order of getModel(), from ShopConfigBean
        // first to MusicAndGroupRelationBean last. Each registered class name is an entity name
        // from getModel() with a trailing underscore. An entity added to getModel() needs its own
        // registration line here as well.
        builder.entity(ShopConfigBean_.__INSTANCE);
        builder.entity(MusicGroupBean_.__INSTANCE);
        builder.entity(RoomRecordBean_.__INSTANCE);
        builder.entity(GlobalConfigBean_.__INSTANCE);
        builder.entity(TrendBlockBean_.__INSTANCE);
        builder.entity(MusicBean_.__INSTANCE);
        builder.entity(UserSettingBean_.__INSTANCE);
        builder.entity(SearchUserHistoryBean_.__INSTANCE);
        builder.entity(NimLoginInfoBean_.__INSTANCE);
        builder.entity(SearchLocalBean_.__INSTANCE);
        builder.entity(NoDisturbTimeRange_.__INSTANCE);
        builder.entity(BasicUserInfoBean_.__INSTANCE);
        builder.entity(UserInfoBean_.__INSTANCE);
        builder.entity(GiftBean_.__INSTANCE);
        builder.entity(MusicAndGroupRelationBean_.__INSTANCE);
        // The builder is returned unbuilt, so the caller can still set store options and must call
        // build() to open the store.
        return builder;
    }

    // Serialized entity model: entity and property ids with their uids, types and flags
    public static byte[] getModel() {
        // A new ModelBuilder is created on each call, so entity blocks from earlier calls never
        // reach this model.
        ModelBuilder modelBuilder = new ModelBuilder();
        // Records 19 as the highest entity id, and its uid equals SearchLocalBean's, the block
        // that carries id 19. The ids in use are 1 to 7, 11 to 14 and 16 to 19, fifteen in all.
        // That leaves 8, 9, 10 and 15 absent, though they are below the recorded maximum.
        modelBuilder.lastEntityId(19, 4857514724809034588L);
        // Two indexes exist: id 6 on UserInfoBean's settingToOneId and id 8 on UserSettingBean's
        // noDisturbTimeRangeToOneId. This records the higher one.
        modelBuilder.lastIndexId(8, 288327289645022777L);
        // Relation id 3 and its uid are the ones given to MusicGroupBean's musicData relation,
        // which is the only relation() call in the model.
        modelBuilder.lastRelationId(3, 876801186797092096L);
        // Every block follows the same order: entity id and uid, a second id/uid pair, flags(1), the
        // properties, then entityDone(). The block is closed before the next entity starts.
        ModelBuilder.EntityBuilder shopConfigEntity = modelBuilder.entity("ShopConfigBean");
        // Entity ids do not follow block order. This first block uses 17, while GlobalConfigBean
        // further down uses 1.
        shopConfigEntity.id(17, 2279802623141725584L);
        // For ShopConfigBean, the last property id 7 and its uid are exactly shopType's. That is
        // the highest of its contiguous ids 1 to 7.
        shopConfigEntity.lastPropertyId(7, 7042195237082223817L);
        shopConfigEntity.flags(1);
        // In every entity the first property has id 1, type code 6 and flags 129, and this is that
        // property here. The "_id" below is a separate property with type code 9 and no flags, not
        // the one carrying 129.
        ModelBuilder.PropertyBuilder propertyId7 = shopConfigEntity.property("id", 6);
        propertyId7.id(1, 6766670866936372490L);
        propertyId7.flags(129);
        ModelBuilder.PropertyBuilder propertyId = shopConfigEntity.property("_id", 9);
        propertyId.id(2, 1681804392087824929L);
        ModelBuilder.PropertyBuilder propertyId8 = shopConfigEntity.property("name", 9);
        propertyId8.id(3, 8476054853599990397L);
        // Properties with a type code other than 9 get flags(4) here. Across the whole model, no
        // property with type code 9 ever receives a flags call.
        ModelBuilder.PropertyBuilder propertyId9 = shopConfigEntity.property("coin", 5);
        propertyId9.id(4, 4610057651758211096L);
        propertyId9.flags(4);
        // money is the only property in the model given type code 7.
        ModelBuilder.PropertyBuilder propertyId10 = shopConfigEntity.property("money", 7);
        propertyId10.id(5, 3205705111358880009L);
        propertyId10.flags(4);
        ModelBuilder.PropertyBuilder propertyId11 = shopConfigEntity.property("month", 5);
        propertyId11.id(6, 3301595256790956360L);
        propertyId11.flags(4);
        ModelBuilder.PropertyBuilder propertyId12 = shopConfigEntity.property("shopType", 9);
        propertyId12.id(7, 7042195237082223817L);
        shopConfigEntity.entityDone();

        ModelBuilder.EntityBuilder musicGroupEntity = modelBuilder.entity("MusicGroupBean");
        // Entity id 12 with its uid. The relation at the end of this block refers to its own
        // target by the same kind of id/uid pair.
        musicGroupEntity.id(12, 1339586758071230241L);
        // lastPropertyId records 8, although the properties listed stop at 6, and its uid matches
        // none of them. Ids 7 and 8 are therefore counted in the record but not declared in this
        // block.
        musicGroupEntity.lastPropertyId(8, 6543211458367779626L);
        musicGroupEntity.flags(1);
        ModelBuilder.PropertyBuilder propertyId1 = musicGroupEntity.property("id", 6);
        propertyId1.id(1, 8105937040844489458L);
        propertyId1.flags(129);
        ModelBuilder.PropertyBuilder propertyId13 = musicGroupEntity.property("_id", 9);
        propertyId13.id(2, 5268651131225983910L);
        ModelBuilder.PropertyBuilder propertyId14 = musicGroupEntity.property("userid", 9);
        propertyId14.id(3, 3099457090717977516L);
        ModelBuilder.PropertyBuilder propertyId15 = musicGroupEntity.property("name", 9);
        propertyId15.id(4, 8351836685669197685L);
        ModelBuilder.PropertyBuilder propertyId16 = musicGroupEntity.property("time", 6);
        propertyId16.id(5, 1763172535927666310L);
        propertyId16.flags(4);
        ModelBuilder.PropertyBuilder propertyId17 = musicGroupEntity.property("musicCount", 5);
        propertyId17.id(6, 1362120534805066570L);
        propertyId17.flags(4);
        // Declares the relation musicData with relation id 3 and the header's relation uid,
        // pointing at target entity id 13, whose uid equals MusicAndGroupRelationBean's. The
        // to-one properties name their targets by string, but this link goes by id and uid, so
        // changing MusicAndGroupRelationBean's id or uid means changing this call too. It comes
        // after the properties and before entityDone().
        musicGroupEntity.relation("musicData", 3, 876801186797092096L, 13, 2195126374025501506L);
        musicGroupEntity.entityDone();

        ModelBuilder.EntityBuilder roomRecordEntity = modelBuilder.entity("RoomRecordBean");
        // RoomRecordBean has no "_id" property, only the id key plus four others, with ids running
        // 1 to 5 and lastPropertyId matching createTime.
        roomRecordEntity.id(14, 5413751946487285329L);
        roomRecordEntity.lastPropertyId(5, 6170263520084573304L);
        roomRecordEntity.flags(1);
        ModelBuilder.PropertyBuilder propertyId32 = roomRecordEntity.property("id", 6);
        propertyId32.id(1, 5230057927237513290L);
        propertyId32.flags(129);
        ModelBuilder.PropertyBuilder propertyId33 = roomRecordEntity.property("name", 9);
        propertyId33.id(2, 1028588070200512486L);
        ModelBuilder.PropertyBuilder propertyId34 = roomRecordEntity.property("path", 9);
        propertyId34.id(3, 7754748653289739730L);
        ModelBuilder.PropertyBuilder propertyId35 = roomRecordEntity.property("duration", 6);
        propertyId35.id(4, 4393101165970431027L);
        propertyId35.flags(4);
        ModelBuilder.PropertyBuilder propertyId36 = roomRecordEntity.property("createTime", 6);
        propertyId36.id(5, 6170263520084573304L);
        propertyId36.flags(4);
        roomRecordEntity.entityDone();

        ModelBuilder.EntityBuilder globalConfigEntity = modelBuilder.entity("GlobalConfigBean");
        // GlobalConfigBean takes entity id 1, the lowest in the model.
        globalConfigEntity.id(1, 5549589395425676190L);
        globalConfigEntity.lastPropertyId(3, 4471117319046022841L);
        globalConfigEntity.flags(1);
        // Here the property named "_id" is the key, with type code 6 and flags 129. In the other
        // entities that have an "_id", it is a separate type-code-9 property declared next to a
        // key named "id".
        ModelBuilder.PropertyBuilder propertyId31 = globalConfigEntity.property("_id", 6);
        propertyId31.id(1, 2782273244765558111L);
        propertyId31.flags(129);
        ModelBuilder.PropertyBuilder propertyId37 = globalConfigEntity.property("me", 9);
        propertyId37.id(2, 5013593971729507704L);
        ModelBuilder.PropertyBuilder propertyId38 = globalConfigEntity.property("cdnURL", 9);
        propertyId38.id(3, 4471117319046022841L);
        globalConfigEntity.entityDone();

        ModelBuilder.EntityBuilder trendBlockEntity = modelBuilder.entity("TrendBlockBean");
        // TrendBlockBean is one of two entities with only two properties, the key and trendId; the
        // other is SearchUserHistoryBean.
        trendBlockEntity.id(18, 3968458112189450705L);
        trendBlockEntity.lastPropertyId(2, 8377515356855612511L);
        trendBlockEntity.flags(1);
        ModelBuilder.PropertyBuilder propertyId25 = trendBlockEntity.property("id", 6);
        propertyId25.id(1, 9034782275822530339L);
        propertyId25.flags(129);
        ModelBuilder.PropertyBuilder propertyId50 = trendBlockEntity.property("trendId", 9);
        propertyId50.id(2, 8377515356855612511L);
        trendBlockEntity.entityDone();

        ModelBuilder.EntityBuilder musicEntity = modelBuilder.entity("MusicBean");
        musicEntity.id(11, 6992035716806474852L);
        // lastPropertyId is 12, with isScan's uid. The listed ids are 1 to 8, 10 and 12, so 9 and
        // 11 appear nowhere in this block.
        musicEntity.lastPropertyId(12, 7978168057881483558L);
        musicEntity.flags(1);
        ModelBuilder.PropertyBuilder propertyId2 = musicEntity.property("id", 6);
        propertyId2.id(1, 832330467498500296L);
        propertyId2.flags(129);
        ModelBuilder.PropertyBuilder propertyId3 = musicEntity.property("_id", 9);
        propertyId3.id(2, 5636314646103897577L);
        ModelBuilder.PropertyBuilder propertyId4 = musicEntity.property("singer", 9);
        propertyId4.id(3, 1832581438158011493L);
        ModelBuilder.PropertyBuilder propertyId5 = musicEntity.property("name", 9);
        propertyId5.id(4, 2338056440260687104L);
        ModelBuilder.PropertyBuilder propertyId6 = musicEntity.property("md5value", 9);
        propertyId6.id(5, 2907171566246319914L);
        ModelBuilder.PropertyBuilder propertyId18 = musicEntity.property("seconds", 6);
        propertyId18.id(6, 1954043442472163734L);
        propertyId18.flags(4);
        ModelBuilder.PropertyBuilder propertyId19 = musicEntity.property("localPath", 9);
        propertyId19.id(7, 7992132254598212985L);
        // Declaration order does not follow id order. size takes id 10 yet is declared before
        // state (id 8) and isScan (id 12).
        ModelBuilder.PropertyBuilder propertyId20 = musicEntity.property("size", 6);
        propertyId20.id(10, 2359246094781169668L);
        propertyId20.flags(4);
        // state has type code 5 here, while GiftBean's property of the same name uses type code 9.
        // Types and flags are set per entity, so same-named properties in different entities are
        // independent of each other.
        ModelBuilder.PropertyBuilder propertyId21 = musicEntity.property("state", 5);
        propertyId21.id(8, 9050620941595755713L);
        propertyId21.flags(4);
        ModelBuilder.PropertyBuilder propertyId22 = musicEntity.property("isScan", 1);
        propertyId22.id(12, 7978168057881483558L);
        propertyId22.flags(4);
        musicEntity.entityDone();

        ModelBuilder.EntityBuilder userSettingEntity = modelBuilder.entity("UserSettingBean");
        userSettingEntity.id(6, 1489976968072161271L);
        // UserSettingBean records 39 as its last property id, matching closeGroupRecommend. It
        // declares 34 properties, counting the to-one id, so ids 8, 14, 15, 16 and 23 are unused
        // below 39.
        userSettingEntity.lastPropertyId(39, 4576638501022323078L);
        userSettingEntity.flags(1);
        ModelBuilder.PropertyBuilder propertyId9$ = userSettingEntity.property("id", 6);
        propertyId9$.id(1, 8191254071459815062L);
        propertyId9$.flags(129);
        ModelBuilder.PropertyBuilder propertyId10$ = userSettingEntity.property("hiddenOnline", 1);
        propertyId10$.id(2, 6857650064343893412L);
        propertyId10$.flags(4);
        ModelBuilder.PropertyBuilder propertyId11$ = userSettingEntity.property("rejectStrangerMsg", 1);
        propertyId11$.id(3, 4553698830735590532L);
        propertyId11$.flags(4);
        ModelBuilder.PropertyBuilder propertyId12$ = userSettingEntity.property("showMyJoinRoom", 1);
        propertyId12$.id(4, 4255058072119024652L);
        propertyId12$.flags(4);
        ModelBuilder.PropertyBuilder propertyId13$ = userSettingEntity.property("notificationShowContent", 1);
        propertyId13$.id(5, 4293584082411642856L);
        propertyId13$.flags(4);
        ModelBuilder.PropertyBuilder propertyId14$ = userSettingEntity.property("soundRemind", 1);
        propertyId14$.id(6, 5539977508032834705L);
        propertyId14$.flags(4);
        // Ids jump from here on. giftSoundRemind takes 27 between soundRemind (6) and
        // vibrateRemind (7), and the rest of the block keeps mixing low and high ids.
        ModelBuilder.PropertyBuilder propertyId15$ = userSettingEntity.property("giftSoundRemind", 1);
        propertyId15$.id(27, 9133237691967629935L);
        propertyId15$.flags(4);
        ModelBuilder.PropertyBuilder propertyId16$ = userSettingEntity.property("vibrateRemind", 1);
        propertyId16$.id(7, 4965560990037004098L);
        propertyId16$.flags(4);
        ModelBuilder.PropertyBuilder propertyId17$ = userSettingEntity.property("denoise", 1);
        propertyId17$.id(19, 4111228738879449670L);
        propertyId17$.flags(4);
        ModelBuilder.PropertyBuilder propertyId18$ = userSettingEntity.property("liveRecordQuality", 5);
        propertyId18$.id(9, 5703729177113034791L);
        propertyId18$.flags(4);
        ModelBuilder.PropertyBuilder propertyId19$ = userSettingEntity.property("liveDenoise", 1);
        propertyId19$.id(26, 3801204261887907619L);
        propertyId19$.flags(4);
        ModelBuilder.PropertyBuilder propertyId20$ = userSettingEntity.property("livePlayQuality", 5);
        propertyId20$.id(10, 5352656241762588730L);
        propertyId20$.flags(4);
        ModelBuilder.PropertyBuilder propertyId21$ = userSettingEntity.property("liveAudioQuality", 5);
        propertyId21$.id(25, 8903477779281433057L);
        propertyId21$.flags(4);
        ModelBuilder.PropertyBuilder propertyId22$ = userSettingEntity.property("strangerMsgRemind", 1);
        propertyId22$.id(11, 8427280629721785621L);
        propertyId22$.flags(4);
        ModelBuilder.PropertyBuilder propertyId23 = userSettingEntity.property("liveRemind", 1);
        propertyId23.id(12, 1905062172798099693L);
        propertyId23.flags(4);
        ModelBuilder.PropertyBuilder propertyId24 = userSettingEntity.property("dongtaiRemind", 1);
        propertyId24.id(13, 2146797980351966941L);
        propertyId24.flags(4);
        ModelBuilder.PropertyBuilder propertyId33$ = userSettingEntity.property("hiddenVisit", 1);
        propertyId33$.id(17, 2042530101077253794L);
        propertyId33$.flags(4);
        ModelBuilder.PropertyBuilder propertyId34$ = userSettingEntity.property("closeReadHint", 1);
        propertyId34$.id(18, 8180108462926162440L);
        propertyId34$.flags(4);
        ModelBuilder.PropertyBuilder propertyId35$ = userSettingEntity.property("callRemind", 1);
        propertyId35$.id(21, 7502369264927900387L);
        propertyId35$.flags(4);
        ModelBuilder.PropertyBuilder propertyId36$ = userSettingEntity.property("hiddenPosition", 1);
        propertyId36$.id(22, 5376163885158383128L);
        propertyId36$.flags(4);
        ModelBuilder.PropertyBuilder propertyId37$ = userSettingEntity.property("hiddenTitle", 1);
        propertyId37$.id(28, 7327979420508282158L);
        propertyId37$.flags(4);
        ModelBuilder.PropertyBuilder propertyId38$ = userSettingEntity.property("hiddenVoiceIdentify", 1);
        propertyId38$.id(38, 6663065909605229072L);
        propertyId38$.flags(4);
        ModelBuilder.PropertyBuilder propertyId39$ = userSettingEntity.property("isOpenCreditScorePageBefore", 1);
        propertyId39$.id(24, 1275636642089372643L);
        propertyId39$.flags(4);
        ModelBuilder.PropertyBuilder propertyId40$ = userSettingEntity.property("showHeadFrame", 1);
        propertyId40$.id(29, 191777587587514525L);
        propertyId40$.flags(4);
        ModelBuilder.PropertyBuilder propertyId41$ = userSettingEntity.property("showChatBubble", 1);
        propertyId41$.id(30, 922832206990570163L);
        propertyId41$.flags(4);
        ModelBuilder.PropertyBuilder propertyId42$ = userSettingEntity.property("showVipNick", 1);
        propertyId42$.id(31, 220360563452628107L);
        propertyId42$.flags(4);
        // liveMediaVolume is declared with type code 1, the same code as the switch-like settings
        // around it, not the type code 5 that roomEffectVolume uses.
        ModelBuilder.PropertyBuilder propertyId43$ = userSettingEntity.property("liveMediaVolume", 1);
        propertyId43$.id(32, 1796537538539159301L);
        propertyId43$.flags(4);
        ModelBuilder.PropertyBuilder propertyId44$ = userSettingEntity.property("autoMute", 1);
        propertyId44$.id(33, 4844424067272607812L);
        propertyId44$.flags(4);
        ModelBuilder.PropertyBuilder propertyId45$ = userSettingEntity.property("autoTakeSeat", 1);
        propertyId45$.id(36, 6908561697991262944L);
        propertyId45$.flags(4);
        ModelBuilder.PropertyBuilder propertyId46$ = userSettingEntity.property("autoRoomMsg", 1);
        propertyId46$.id(34, 4686345921015195473L);
        propertyId46$.flags(4);
        // autoRoomMsgStr is this block's only type-code-9 property, so it is also the only one
        // here with no flags call apart from the key pattern.
        ModelBuilder.PropertyBuilder propertyId47$ = userSettingEntity.property("autoRoomMsgStr", 9);
        propertyId47$.id(35, 1078090388263857281L);
        ModelBuilder.PropertyBuilder propertyId48$ = userSettingEntity.property("roomEffectVolume", 5);
        propertyId48$.id(37, 3102948874430477694L);
        propertyId48$.flags(4);
        ModelBuilder.PropertyBuilder propertyId49$ = userSettingEntity.property("closeGroupRecommend", 1);
        propertyId49$.id(39, 4576638501022323078L);
        propertyId49$.flags(4);
        // This relation property names its target entity, "NoDisturbTimeRange", and a to-one field
        // name, with type 11. The target string must match the name given to that entity's own
        // block in modelBuilder.entity(...).
        ModelBuilder.PropertyBuilder idProperty = userSettingEntity.property("noDisturbTimeRangeToOneId", "NoDisturbTimeRange", "noDisturbTimeRangeToOne", 11);
        // The property is declared last but given id 20, so lastPropertyId stays at 39 rather than
        // moving to this property.
        idProperty.id(20, 822873734336146610L);
        // Flags 1548 appear only on the two to-one id properties, this one and UserInfoBean's
        // settingToOneId, and each is paired with an indexId call; a new to-one would follow the
        // same shape.
        idProperty.flags(1548);
        // This index pair is the one the header's lastIndexId(...) records as the highest index (8).
        idProperty.indexId(8, 288327289645022777L);
        userSettingEntity.entityDone();

        ModelBuilder.EntityBuilder searchUserHistoryEntity = modelBuilder.entity("SearchUserHistoryBean");
        // Entity id 16 sits just below ShopConfigBean's 17 and one above the unused 15.
        searchUserHistoryEntity.id(16, 7449464012358168059L);
        searchUserHistoryEntity.lastPropertyId(2, 430723597817673724L);
        searchUserHistoryEntity.flags(1);
        ModelBuilder.PropertyBuilder propertyId46 = searchUserHistoryEntity.property("id", 6);
        propertyId46.id(1, 2453424883739785933L);
        propertyId46.flags(129);
        ModelBuilder.PropertyBuilder propertyId47 = searchUserHistoryEntity.property("content", 9);
        propertyId47.id(2, 430723597817673724L);
        searchUserHistoryEntity.entityDone();

        ModelBuilder.EntityBuilder nimLoginInfoEntity = modelBuilder.entity("NimLoginInfoBean");
        // NimLoginInfoBean holds account and token with ids 2 and 3 after the key, and
        // lastPropertyId 3 matches token.
        nimLoginInfoEntity.id(4, 3430348206441661264L);
        nimLoginInfoEntity.lastPropertyId(3, 4225605313980841908L);
        nimLoginInfoEntity.flags(1);
        ModelBuilder.PropertyBuilder propertyId58 = nimLoginInfoEntity.property("id", 6);
        propertyId58.id(1, 2420685244948947876L);
        propertyId58.flags(129);
        ModelBuilder.PropertyBuilder propertyId59 = nimLoginInfoEntity.property("account", 9);
        propertyId59.id(2, 2887571729856110455L);
        ModelBuilder.PropertyBuilder propertyId60 = nimLoginInfoEntity.property("token", 9);
        propertyId60.id(3, 4225605313980841908L);
        nimLoginInfoEntity.entityDone();

        ModelBuilder.EntityBuilder searchLocalEntity = modelBuilder.entity("SearchLocalBean");
        // Entity id 19 is the highest in use, which is why this id and uid are the ones repeated
        // in the header's lastEntityId().
        searchLocalEntity.id(19, 4857514724809034588L);
        searchLocalEntity.lastPropertyId(4, 4163925536924880752L);
        searchLocalEntity.flags(1);
        ModelBuilder.PropertyBuilder propertyId71 = searchLocalEntity.property("id", 6);
        propertyId71.id(1, 7081674136641686873L);
        propertyId71.flags(129);
        ModelBuilder.PropertyBuilder propertyId72 = searchLocalEntity.property("content", 9);
        propertyId72.id(2, 2502477994027509056L);
        ModelBuilder.PropertyBuilder propertyId73 = searchLocalEntity.property("type", 9);
        propertyId73.id(3, 3989319782678095345L);
        ModelBuilder.PropertyBuilder propertyId74 = searchLocalEntity.property("userId", 9);
        propertyId74.id(4, 4163925536924880752L);
        searchLocalEntity.entityDone();

        // This block follows UserSettingBean, whose to-one property names it by the string
        // "NoDisturbTimeRange", so renaming this entity means changing that string as well. Its
        // name has no "Bean" suffix, and builder() registers it as NoDisturbTimeRange_.
        ModelBuilder.EntityBuilder noDisturbTimeRangeEntity = modelBuilder.entity("NoDisturbTimeRange");
        noDisturbTimeRangeEntity.id(7, 6388874310860350991L);
        noDisturbTimeRangeEntity.lastPropertyId(4, 5905867660452727991L);
        noDisturbTimeRangeEntity.flags(1);
        ModelBuilder.PropertyBuilder propertyId79 = noDisturbTimeRangeEntity.property("id", 6);
        propertyId79.id(1, 1218028680912238795L);
        propertyId79.flags(129);
        // start and end share type code 9 and have no flags, while isOn has type code 1 with flags
        // 4, following the same per-type pattern as the rest of the model.
        ModelBuilder.PropertyBuilder propertyId80 = noDisturbTimeRangeEntity.property("start", 9);
        propertyId80.id(2, 1478764378185771779L);
        ModelBuilder.PropertyBuilder propertyId81 = noDisturbTimeRangeEntity.property("end", 9);
        propertyId81.id(3, 2974151586790685580L);
        ModelBuilder.PropertyBuilder propertyId82 = noDisturbTimeRangeEntity.property("isOn", 1);
        propertyId82.id(4, 5905867660452727991L);
        propertyId82.flags(4);
        noDisturbTimeRangeEntity.entityDone();

        ModelBuilder.EntityBuilder basicUserInfoEntity = modelBuilder.entity("BasicUserInfoBean");
        basicUserInfoEntity.id(5, 8705654411652976474L);
        // lastPropertyId 21 matches piece. BasicUserInfoBean's ids run without gaps from 1 to 21,
        // even though sid (id 16) is declared third.
        basicUserInfoEntity.lastPropertyId(21, 5551502427010247889L);
        basicUserInfoEntity.flags(1);
        ModelBuilder.PropertyBuilder basicPropertyId21 = basicUserInfoEntity.property("id", 6);
        basicPropertyId21.id(1, 1104211119990791980L);
        basicPropertyId21.flags(129);
        ModelBuilder.PropertyBuilder basicPropertyId22 = basicUserInfoEntity.property("_id", 9);
        basicPropertyId22.id(2, 8358343483615935736L);
        ModelBuilder.PropertyBuilder basicPropertyId36 = basicUserInfoEntity.property("sid", 9);
        basicPropertyId36.id(16, 1771507019017305733L);
        ModelBuilder.PropertyBuilder propertyId23$ = basicUserInfoEntity.property("nickname", 9);
        propertyId23$.id(3, 1692296532480695763L);
        ModelBuilder.PropertyBuilder propertyId24$ = basicUserInfoEntity.property("head", 9);
        propertyId24$.id(4, 3519311458465499159L);
        // vip, age, isFollow, isFriend and vipExpireAt get flags 2 here, while relation gets 4.
        // UserInfoBean gives its own vip, age and vipExpireAt flags 4, so the overlapping
        // properties of the two user entities differ in flags and are not interchangeable.
        ModelBuilder.PropertyBuilder propertyId25$ = basicUserInfoEntity.property("vip", 5);
        propertyId25$.id(5, 3270865044731354149L);
        propertyId25$.flags(2);
        ModelBuilder.PropertyBuilder propertyId26$ = basicUserInfoEntity.property("sex", 9);
        propertyId26$.id(6, 1877292398457428016L);
        ModelBuilder.PropertyBuilder propertyId27$ = basicUserInfoEntity.property("age", 5);
        propertyId27$.id(7, 7806691242149037430L);
        propertyId27$.flags(2);
        ModelBuilder.PropertyBuilder propertyId28$ = basicUserInfoEntity.property("textSign", 9);
        propertyId28$.id(8, 5474859398717837473L);
        ModelBuilder.PropertyBuilder propertyId29$ = basicUserInfoEntity.property("city", 9);
        propertyId29$.id(9, 4671590135572354179L);
        ModelBuilder.PropertyBuilder propertyId30$ = basicUserInfoEntity.property("birthday", 9);
        propertyId30$.id(10, 3461612273797843918L);
        ModelBuilder.PropertyBuilder propertyId31$ = basicUserInfoEntity.property("isFollow", 1);
        propertyId31$.id(11, 91010547636187264L);
        propertyId31$.flags(2);
        ModelBuilder.PropertyBuilder propertyId32$ = basicUserInfoEntity.property("isFriend", 1);
        propertyId32$.id(12, 8710794126503254680L);
        propertyId32$.flags(2);
        ModelBuilder.PropertyBuilder basicPropertyId33 = basicUserInfoEntity.property("vipExpireAt", 6);
        basicPropertyId33.id(13, 6502104010729143100L);
        basicPropertyId33.flags(2);
        ModelBuilder.PropertyBuilder basicPropertyId34 = basicUserInfoEntity.property("tagName", 9);
        basicPropertyId34.id(14, 7167384936277680656L);
        ModelBuilder.PropertyBuilder basicPropertyId35 = basicUserInfoEntity.property("developer", 9);
        basicPropertyId35.id(15, 6789464621098127863L);
        ModelBuilder.PropertyBuilder basicPropertyId39 = basicUserInfoEntity.property("headFrame", 9);
        basicPropertyId39.id(17, 119704351518538942L);
        ModelBuilder.PropertyBuilder basicPropertyId40 = basicUserInfoEntity.property("chatBubble", 9);
        basicPropertyId40.id(18, 1916993548578780026L);
        // The property named "relation" is an ordinary type-code-5 property with flags 4. It is
        // not a relation() call and links no entities.
        ModelBuilder.PropertyBuilder basicPropertyId41 = basicUserInfoEntity.property("relation", 5);
        basicPropertyId41.id(19, 6552757999920133241L);
        basicPropertyId41.flags(4);
        ModelBuilder.PropertyBuilder basicPropertyId42 = basicUserInfoEntity.property("title", 9);
        basicPropertyId42.id(20, 14862872591703987L);
        ModelBuilder.PropertyBuilder basicPropertyId43 = basicUserInfoEntity.property("piece", 9);
        basicPropertyId43.id(21, 5551502427010247889L);
        basicUserInfoEntity.entityDone();

        ModelBuilder.EntityBuilder userInfoEntity = modelBuilder.entity("UserInfoBean");
        // UserInfoBean uses entity id 2 and records 52 as its last property id, matching closeTs.
        // It declares 45 properties, counting the to-one id, which leaves ids 8, 17, 18, 19, 20,
        // 22 and 47 unused below 52.
        userInfoEntity.id(2, 1919867064803374311L);
        userInfoEntity.lastPropertyId(52, 1364413730566844532L);
        userInfoEntity.flags(1);
        ModelBuilder.PropertyBuilder userPropertyId = userInfoEntity.property("id", 6);
        userPropertyId.id(1, 1660548772750894936L);
        userPropertyId.flags(129);
        ModelBuilder.PropertyBuilder propertyId3$ = userInfoEntity.property("_id", 9);
        propertyId3$.id(2, 1263022633542769468L);
        // sid takes id 42 but is declared third, right after "_id", as in BasicUserInfoBean, where
        // sid also follows "_id".
        ModelBuilder.PropertyBuilder userPropertyId44 = userInfoEntity.property("sid", 9);
        userPropertyId44.id(42, 1739652437209844398L);
        ModelBuilder.PropertyBuilder propertyId4$ = userInfoEntity.property("nickname", 9);
        propertyId4$.id(3, 2168784601022021562L);
        ModelBuilder.PropertyBuilder propertyId5$ = userInfoEntity.property("head", 9);
        propertyId5$.id(4, 4916291136695797907L);
        ModelBuilder.PropertyBuilder propertyId6$ = userInfoEntity.property("vip", 5);
        propertyId6$.id(5, 8516226626772248443L);
        propertyId6$.flags(4);
        ModelBuilder.PropertyBuilder propertyId7$ = userInfoEntity.property("sex", 9);
        propertyId7$.id(6, 6465625526045838512L);
        ModelBuilder.PropertyBuilder propertyId8$ = userInfoEntity.property("age", 5);
        propertyId8$.id(7, 8508040874981714967L);
        propertyId8$.flags(4);
        ModelBuilder.PropertyBuilder userPropertyId37 = userInfoEntity.property("textSign", 9);
        userPropertyId37.id(13, 5089449137062187901L);
        ModelBuilder.PropertyBuilder propertyId51$ = userInfoEntity.property("city", 9);
        propertyId51$.id(9, 5883022874207515607L);
        ModelBuilder.PropertyBuilder propertyId9$$ = userInfoEntity.property("birthday", 9);
        propertyId9$$.id(14, 5128500526714265899L);
        ModelBuilder.PropertyBuilder propertyId10$$ = userInfoEntity.property("followCount", 5);
        propertyId10$$.id(10, 1619863448148017455L);
        propertyId10$$.flags(4);
        ModelBuilder.PropertyBuilder propertyId11$$ = userInfoEntity.property("fansCount", 5);
        propertyId11$$.id(11, 999614283067067308L);
        propertyId11$$.flags(4);
        ModelBuilder.PropertyBuilder propertyId12$$ = userInfoEntity.property("coin", 5);
        propertyId12$$.id(12, 3211262620571144554L);
        propertyId12$$.flags(4);
        ModelBuilder.PropertyBuilder propertyId59$ = userInfoEntity.property("bean", 5);
        propertyId59$.id(40, 5839817435147222316L);
        propertyId59$.flags(4);
        ModelBuilder.PropertyBuilder propertyId13$$ = userInfoEntity.property("isFollowHe", 1);
        propertyId13$$.id(15, 2672015045066862326L);
        propertyId13$$.flags(4);
        ModelBuilder.PropertyBuilder propertyId14$$ = userInfoEntity.property("mobile", 9);
        propertyId14$$.id(16, 8930678823539017113L);
        ModelBuilder.PropertyBuilder propertyId15$$ = userInfoEntity.property("tagName", 9);
        propertyId15$$.id(26, 2941498648291614153L);
        ModelBuilder.PropertyBuilder propertyId16$$ = userInfoEntity.property("consumeValue", 5);
        propertyId16$$.id(23, 4662529289994977040L);
        propertyId16$$.flags(4);
        ModelBuilder.PropertyBuilder propertyId60$ = userInfoEntity.property("heartValue", 5);
        propertyId60$.id(43, 3216951498635309889L);
        propertyId60$.flags(4);
        ModelBuilder.PropertyBuilder propertyId17$$ = userInfoEntity.property("visitorCount", 5);
        propertyId17$$.id(24, 888162285500037183L);
        propertyId17$$.flags(4);
        ModelBuilder.PropertyBuilder propertyId18$$ = userInfoEntity.property("isSignedToday", 1);
        propertyId18$$.id(25, 5005402249258466862L);
        propertyId18$$.flags(4);
        ModelBuilder.PropertyBuilder propertyId19$$ = userInfoEntity.property("signInTotalCount", 5);
        propertyId19$$.id(27, 6313318409079859636L);
        propertyId19$$.flags(4);
        ModelBuilder.PropertyBuilder propertyId20$$ = userInfoEntity.property("vipExpireAt", 6);
        propertyId20$$.id(28, 3075010881673367178L);
        propertyId20$$.flags(4);
        ModelBuilder.PropertyBuilder propertyId21$$ = userInfoEntity.property("nationCode", 9);
        propertyId21$$.id(29, 5280249457317141519L);
        ModelBuilder.PropertyBuilder propertyId22$$ = userInfoEntity.property("isBindWx", 1);
        propertyId22$$.id(30, 6058173697787702939L);
        propertyId22$$.flags(4);
        ModelBuilder.PropertyBuilder propertyId23$$ = userInfoEntity.property("isSetPassword", 1);
        propertyId23$$.id(31, 8405317561625554964L);
        propertyId23$$.flags(4);
        ModelBuilder.PropertyBuilder propertyId24$$ = userInfoEntity.property("developer", 9);
        propertyId24$$.id(32, 3491952372677551030L);
        ModelBuilder.PropertyBuilder propertyId25$$ = userInfoEntity.property("registTs", 6);
        propertyId25$$.id(33, 813328205002394172L);
        propertyId25$$.flags(4);
        ModelBuilder.PropertyBuilder propertyId26$$ = userInfoEntity.property("creditScore", 5);
        propertyId26$$.id(34, 3350073682832316510L);
        propertyId26$$.flags(4);
        ModelBuilder.PropertyBuilder propertyId27$$ = userInfoEntity.property("realNameAuth", 5);
        propertyId27$$.id(37, 1363918221590845299L);
        propertyId27$$.flags(4);
        ModelBuilder.PropertyBuilder propertyId28$$ = userInfoEntity.property("consumeLevel", 5);
        propertyId28$$.id(38, 4784227372980491902L);
        propertyId28$$.flags(4);
        ModelBuilder.PropertyBuilder propertyId29$$ = userInfoEntity.property("heartLevel", 5);
        propertyId29$$.id(39, 7929140159165563909L);
        propertyId29$$.flags(4);
        // nicknameState, level and sexChangeCount get flags 2. Apart from the key and the to-one
        // id, they are the only non-type-9 properties in this entity that do not get flags 4.
        ModelBuilder.PropertyBuilder propertyId30$$ = userInfoEntity.property("nicknameState", 5);
        propertyId30$$.id(35, 164731137158537040L);
        propertyId30$$.flags(2);
        ModelBuilder.PropertyBuilder propertyId31$$ = userInfoEntity.property("level", 5);
        propertyId31$$.id(36, 1791141245397810778L);
        propertyId31$$.flags(2);
        ModelBuilder.PropertyBuilder propertyId61$ = userInfoEntity.property("exp", 5);
        propertyId61$.id(44, 9201866606896642428L);
        propertyId61$.flags(4);
        ModelBuilder.PropertyBuilder propertyId32$$ = userInfoEntity.property("sexChangeCount", 5);
        propertyId32$$.id(41, 4368377056499797189L);
        propertyId32$$.flags(2);
        ModelBuilder.PropertyBuilder userPropertyId45 = userInfoEntity.property("title", 9);
        userPropertyId45.id(48, 4337059096397646756L);
        ModelBuilder.PropertyBuilder userPropertyId46 = userInfoEntity.property("headFrame", 9);
        userPropertyId46.id(45, 9140150118158823332L);
        ModelBuilder.PropertyBuilder userPropertyId47 = userInfoEntity.property("chatBubble", 9);
        userPropertyId47.id(46, 6606584737503240893L);
        ModelBuilder.PropertyBuilder userPropertyId49 = userInfoEntity.property("piece", 9);
        userPropertyId49.id(49, 8269450745571292952L);
        ModelBuilder.PropertyBuilder propertyId50$ = userInfoEntity.property("mount", 9);
        propertyId50$.id(50, 5885548012738309273L);
        ModelBuilder.PropertyBuilder propertyId52$ = userInfoEntity.property("inviteComment", 9);
        propertyId52$.id(51, 696364206639644137L);
        // closeTs is the only property in the model with type code 8, and its id 52 is the one
        // lastPropertyId records.
        ModelBuilder.PropertyBuilder propertyId33$$ = userInfoEntity.property("closeTs", 8);
        propertyId33$$.id(52, 1364413730566844532L);
        propertyId33$$.flags(4);
        // A second to-one, naming "UserSettingBean" as its target. Together with UserSettingBean's
        // own to-one to NoDisturbTimeRange, it forms a chain of name-based links across three
        // entities, so renaming UserSettingBean means changing this string too.
        ModelBuilder.PropertyBuilder idProperty$ = userInfoEntity.property("settingToOneId", "UserSettingBean", "settingToOne", 11);
        idProperty$.id(21, 4319044587277323226L);
        idProperty$.flags(1548);
        // Index id 6 is below the header's recorded 8, so this index needs no change to
        // lastIndexId().
        idProperty$.indexId(6, 5360036479916957710L);
        userInfoEntity.entityDone();

        ModelBuilder.EntityBuilder giftEntity = modelBuilder.entity("GiftBean");
        // GiftBean uses entity id 3, and lastPropertyId 14 matches coinType. Its ids run 1 to 8
        // and 10 to 14, so 9 is the only gap.
        giftEntity.id(3, 3272690916072518398L);
        giftEntity.lastPropertyId(14, 826601638787543421L);
        giftEntity.flags(1);
        ModelBuilder.PropertyBuilder propertyId61 = giftEntity.property("id", 6);
        propertyId61.id(1, 8924404484587795536L);
        propertyId61.flags(129);
        ModelBuilder.PropertyBuilder propertyId62 = giftEntity.property("_id", 9);
        propertyId62.id(2, 5501697044430082758L);
        ModelBuilder.PropertyBuilder propertyId63 = giftEntity.property("name", 9);
        propertyId63.id(3, 6997909394708296089L);

        ModelBuilder.PropertyBuilder propertyId64 = giftEntity.property("img", 9);
        propertyId64.id(4, 6886030322614326610L);


        ModelBuilder.PropertyBuilder propertyId65 = giftEntity.property("coin", 5);
        propertyId65.id(5, 6115921106992180348L);
        propertyId65.flags(4);

        // state has type code 9 here, unlike MusicBean's type-code-5 state.
        ModelBuilder.PropertyBuilder propertyId66 = giftEntity.property("state", 9);
        propertyId66.id(6, 3279709101850718590L);

        ModelBuilder.PropertyBuilder propertyId67 = giftEntity.property("order", 5);
        propertyId67.id(7, 6609666734343204940L);
        propertyId67.flags(4);

        ModelBuilder.PropertyBuilder propertyId68 = giftEntity.property("effect", 9);
        propertyId68.id(8, 7107262291132740064L);

        ModelBuilder.PropertyBuilder propertyId69 = giftEntity.property("fullscreen", 9);
        // fullscreen jumps from effect's id 8 to 10, and no property in this entity uses 9.
        propertyId69.id(10, 8280034438476608684L);

        ModelBuilder.PropertyBuilder propertyId70 = giftEntity.property("showCondition", 5);
        propertyId70.id(11, 9215357931518073483L);
        propertyId70.flags(4);

        ModelBuilder.PropertyBuilder propertyId71$ = giftEntity.property("allRoomUsersVisible", 9);
        propertyId71$.id(12, 8348641628825564343L);

        ModelBuilder.PropertyBuilder propertyId72$ = giftEntity.property("typeid", 9);
        propertyId72$.id(13, 7879796226714767959L);

        ModelBuilder.PropertyBuilder coinTypePropertyId = giftEntity.property("coinType", 9);
        coinTypePropertyId.id(14, 826601638787543421L);

        giftEntity.entityDone();



        ModelBuilder.EntityBuilder musicAndGroupRelationBeanEntity = modelBuilder.entity("MusicAndGroupRelationBean");
        // Entity id 13 and this uid are exactly the target pair in MusicGroupBean's musicData
        // relation. Changing either one here breaks that link unless the relation call changes
        // with it.
        musicAndGroupRelationBeanEntity.id(13, 2195126374025501506L);
        musicAndGroupRelationBeanEntity.lastPropertyId(4, 2989315344366127002L);
        musicAndGroupRelationBeanEntity.flags(1);
        ModelBuilder.PropertyBuilder musicAndGroupRelationBeanProperty = musicAndGroupRelationBeanEntity.property("id", 6);
        musicAndGroupRelationBeanProperty.id(1, 866090302975947044L);
        musicAndGroupRelationBeanProperty.flags(129);
        ModelBuilder.PropertyBuilder musicAndGroupRelationBeanProperty1 = musicAndGroupRelationBeanEntity.property("isSync", 1);
        musicAndGroupRelationBeanProperty1.id(2, 1364787400081645706L);
        musicAndGroupRelationBeanProperty1.flags(4);
        // groupId and musicBeanId share type code 9 with the "_id" properties of MusicGroupBean
        // and MusicBean, not the type code 6 of those entities' "id" keys.
        ModelBuilder.PropertyBuilder musicAndGroupRelationBeanProperty2 = musicAndGroupRelationBeanEntity.property("groupId", 9);
        musicAndGroupRelationBeanProperty2.id(3, 6344175535187715002L);
        ModelBuilder.PropertyBuilder musicAndGroupRelationBeanProperty3 = musicAndGroupRelationBeanEntity.property("musicBeanId", 9);
        musicAndGroupRelationBeanProperty3.id(4, 2989315344366127002L);
        musicAndGroupRelationBeanEntity.entityDone();

        // The returned bytes are what builder() hands to the BoxStoreBuilder constructor.
        return modelBuilder.build();
    }

}
