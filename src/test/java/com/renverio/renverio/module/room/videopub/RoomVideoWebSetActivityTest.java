package com.renverio.renverio.module.room.videopub;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.bean.room.RoomVideoWebSetBean;

import app.room.socket.RoomRemoteManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

/** The movie room's video picker lists the videos users found, the hottest first; a video found again gets hotter. */
@RunWith(BackendRunner.class)
public class RoomVideoWebSetActivityTest {

    @Test
    public void reportedVideosAreListedByHowHotTheyAre() {
        Backend.signIn("10086");
        // as the video room reports what its browser found
        RoomRemoteManager.getInstance().reportVideoDiscover("https://movies.example/rain", "雨天", "").subscribe();
        Backend.await();
        RoomRemoteManager.getInstance().reportVideoDiscover("https://movies.example/summer", "海边的夏天", "").subscribe();
        Backend.await();

        RoomVideoWebSetActivity picker = Robolectric.buildActivity(RoomVideoWebSetActivity.class).setup().get();
        Backend.await();
        List<String> listed = picker.adapter.getData().stream()
                .map(video -> video.getName() + " " + video.getHotValue()).collect(Collectors.toList());
        assertEquals(List.of("海边的夏天 4", "雨天 1"), listed);
    }
}
