// Stands in for the account and config backends: user info, WeChat/Alipay/share-code binding, member flags, remote
// configs, A/B tests, user-centre tabs and the ad config with the tab list (server/data/config.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.UUID;

import static server.StubServer.obj;

final class AccountApi {
    private static KeyPair signKey;

    private AccountApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        JsonObject cfg = st.config;
        JsonObject u = st.user;

        s.on("v1/getuser", c -> obj("id", u.get("id"), "nickname", u.get("nickname"), "icon", u.get("icon"),
                "mobile", "", "name", "", "idcard", "", "isNewMember", !st.newcomerClaimed(), "alipay", st.bound("alipay"),
                "wechat", st.bound("wechat"), "shareCode", u.get("shareCode"), "time", st.registered.toString()));
        // The v2 service's root: the ad SDK's login (ads.UserService) and its other calls post here, their paths
        // being empty in this build. The user is the one for the device id the body carries.
        s.on("v2", c -> {
            boolean first = !st.devices.containsKey(c.str(""));
            String id = st.devices.computeIfAbsent(c.str(""), d -> st.devices.isEmpty() ? u.get("id").getAsString()
                    : String.valueOf(100000 + st.random.nextInt(900000)));
            return obj("id", id, "time", st.registered.toString(), "isNewMember", first || !st.newcomerClaimed(),
                    "wechat", st.bound("wechat"));
        });
        s.on("WeiXin/GetUserInfo", c -> {
            if (c.str("code").isEmpty()) {
                throw new StubServer.Refused("缺少code");
            }
            String id = UUID.nameUUIDFromBytes(c.str("code").getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            return obj("openid", "o" + id, "unionid", "u" + id, "nickname", u.get("nickname"), "headimgurl", u.get("icon"),
                    "sex", 0, "province", "", "city", "", "country", "CN", "language", "zh_CN");
        });
        s.on("share/bindwechat", c -> {
            if (c.str("openId").isEmpty()) {
                throw new StubServer.Refused("缺少openId");
            }
            if (st.bound("wechat") == 1) {
                throw new StubServer.Refused("该微信号已绑定，无需重复绑定");
            }
            u.addProperty("wechat", c.str("openId"));
            u.addProperty("nickname", c.str("nickname"));
            u.addProperty("icon", c.str("headImgUrl"));
            return obj("wechat", 1);
        });
        s.on("v1/bindsharecode", c -> {
            String code = c.str("shareCode");
            if (u.has("boundShareCode")) {
                throw new StubServer.Refused("已绑定邀请码");
            }
            if (code.isEmpty() || code.equalsIgnoreCase(u.get("shareCode").getAsString())) {
                throw new StubServer.Refused("邀请码无效");
            }
            u.addProperty("boundShareCode", code);
            return obj("shareCode", code);
        });
        s.on("Share/BindAlipay", c -> {
            if (st.bound("alipay") == 1) {
                throw new StubServer.Refused("支付宝已绑定");
            }
            u.addProperty("alipay", c.str("code"));
            return obj("alipay", 1);
        });
        s.on("Share/AlipayRsaSign", c -> obj("sign", sign(c.str("content"))));
        s.on("AlipayPrivateKeyGet", c -> cfg.get("alipay"));
        s.on("Home/SetMemberFlag", c -> {
            st.flags.put(c.str("type"), c.str("value"));
            return obj("type", c.str("type"), "value", c.str("value"));
        });
        s.on("blank", c -> null);

        s.on("Home/GetAppJsonConfig", c -> cfg.get("appJsonConfig"));
        s.on("Home/PullUpAppConfigConfig2", c -> cfg.get("extConfig"));
        s.on("Home/GetAppConfig", c -> cfg.get("appConfig"));
        s.on("Home/AbTest", c -> {
            JsonObject tests = cfg.getAsJsonObject("abTest");
            JsonElement p = tests.has(c.str("testid")) ? tests.get(c.str("testid")) : tests.get("default");
            return obj("testid", c.num("testid", 0), "parameters", p.toString());
        });
        s.on("v1/OtherTabs", c -> {
            JsonElement tabs = cfg.getAsJsonObject("otherTabs").get(c.str("flags"));
            return obj("tabs", obj(c.str("flags"), tabs == null ? new JsonArray() : tabs));
        });
        s.on("home/Recommend2Summary0602", c -> obj("count", st.bumpTotal("event/" + c.str("eventName"))));
        s.on("GetThreeDayNoInstallList", c -> cfg.get("noInstall"));
        // Not a path of the app: nothing in it fetches the ad config, the SDK start (app.ads7.TbsInitializer) asks here.
        s.on("sdk/ad-config", c -> cfg.get("adConfig"));
    }

    /** SHA256withRSA over the content with this server's own key, Base64. */
    private static synchronized String sign(String content) {
        try {
            if (signKey == null) {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(2048);
                signKey = g.generateKeyPair();
            }
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initSign(signKey.getPrivate());
            sig.update(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(sig.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
