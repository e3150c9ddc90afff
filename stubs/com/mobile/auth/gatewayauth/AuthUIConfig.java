// Stand-in for Alibaba phone-number sign-in (com.mobile.auth.gatewayauth.AuthUIConfig): the look of the one-click page, kept by name.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

/**
 * Each setting is only kept as a name and value, and nothing reads them back, while the real SDK
 * draws its one-click sign-in page from them.
 */
public class AuthUIConfig {
    public final Map<String, Object> values;

    AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        final Map<String, Object> values = new HashMap<>();

        Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setLightColor(boolean light) { return set("lightColor", light); }

        public Builder setNavColor(int color) { return set("navColor", color); }

        public Builder setNavText(String text) { return set("navText", text); }

        public Builder setNavReturnImgPath(String path) { return set("navReturnImgPath", path); }

        public Builder setSloganTextSize(int size) { return set("sloganTextSize", size); }

        public Builder setSloganTextColor(int color) { return set("sloganTextColor", color); }

        public Builder setSloganOffsetY(int offset) { return set("sloganOffsetY", offset); }

        public Builder setLogBtnOffsetY(int offset) { return set("logBtnOffsetY", offset); }

        public Builder setLogBtnText(String text) { return set("logBtnText", text); }

        public Builder setLogBtnTextColor(int color) { return set("logBtnTextColor", color); }

        public Builder setLogBtnTextSize(int size) { return set("logBtnTextSize", size); }

        public Builder setLogBtnHeight(int height) { return set("logBtnHeight", height); }

        public Builder setLogBtnBackgroundPath(String path) { return set("logBtnBackgroundPath", path); }

        public Builder setNumberColor(int color) { return set("numberColor", color); }

        public Builder setNumberSize(int size) { return set("numberSize", size); }

        public Builder setNumFieldOffsetY(int offset) { return set("numFieldOffsetY", offset); }

        public Builder setLogoImgPath(String path) { return set("logoImgPath", path); }

        public Builder setLogoWidth(int width) { return set("logoWidth", width); }

        public Builder setLogoHeight(int height) { return set("logoHeight", height); }

        public Builder setSwitchAccText(String text) { return set("switchAccText", text); }

        public Builder setSwitchAccTextColor(int color) { return set("switchAccTextColor", color); }

        public Builder setSwitchAccTextSize(int size) { return set("switchAccTextSize", size); }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            set("appPrivacyBaseColor", baseColor);
            return set("appPrivacyLinkColor", linkColor);
        }

        public Builder setPrivacyTextSize(int size) { return set("privacyTextSize", size); }

        public Builder setPrivacyState(boolean checked) { return set("privacyState", checked); }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
