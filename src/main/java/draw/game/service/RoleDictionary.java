/*
 * Maps role codes to display names in one shared instance, filled once in the constructor. It also
 * carries a 3-second tick timer that stamps lastTickTime.
 */
package draw.game.service;

import android.util.ArrayMap;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RoleDictionary {
    public Map<String, String> roles = new ArrayMap<>();
    public RoleDictionary() {
        roles.put("civilian", "");
        roles.put("wolf", "");
        roles.put("guard", "");
        roles.put("witch", "");
        roles.put("seer", "");
        roles.put("hunter", "");
    }
    private static class InstanceHolder {
        public static final RoleDictionary INSTANCE = new RoleDictionary();

        public static RoleDictionary getInstance() {
            return INSTANCE;
        }
    }

    public static RoleDictionary getInstance() {
        return RoleDictionary.InstanceHolder.getInstance();
    }

    /**
     * Returns null for any code not put in the constructor.
     */
    public String getRoleName(String code) {
        return roles.get(code);
    }

    public long lastTickTime;

    public long getLastTickTime() {
        return lastTickTime;
    }

    /**
     * Emits at once and then every 3000 ms, updating lastTickTime on each emission while
     * subscribed.
     */
    public Observable<Long> getTickTimer() {
        return Observable.interval(0, 3000, TimeUnit.MILLISECONDS)
                .map(aLong -> {
                    lastTickTime = System.currentTimeMillis();
                    return aLong;
                });
    }

    public void reset() {
        lastTickTime = 0;
    }

}
