// Stand-in for the Udesk SDK (cn.udesk), written from the app's calls.
package cn.udesk.config;

import java.util.Map;

import cn.udesk.model.UdeskCommodityItem;

/** Chat settings; of them, the user info and the product are kept. */
public class UdeskConfig {

    public Map<String, String> defaultUserInfo;
    public UdeskCommodityItem commodity;

    public static class Builder {
        private final UdeskConfig config = new UdeskConfig();

        public Builder setDefualtUserInfo(Map<String, String> info) {
            config.defaultUserInfo = info;
            return this;
        }

        public Builder setUdeskTitlebarBgResId(int resId) {
            return this;
        }

        public Builder setUdeskTitlebarTextLeftRightResId(int resId) {
            return this;
        }

        public Builder setCustomerUrl(String url) {
            return this;
        }

        public Builder setCommodity(UdeskCommodityItem item) {
            config.commodity = item;
            return this;
        }

        public UdeskConfig build() {
            return config;
        }
    }
}
