// Stands in for the reward backends: check-in (application/* strip and Home/* dialog), daily missions, the newcomer
// reward, round red packets, multiplied rewards, withdraw lists and the cash-out page, from server/data/rewards.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import static server.StubServer.obj;

final class RewardApi {
    private RewardApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        JsonObject rw = st.rewards;
        JsonArray coins = rw.getAsJsonArray("checkinCoins");
        int multiple = rw.get("multiple").getAsInt();
        int firstReward = rw.get("firstReward").getAsInt();

        s.on("application/checkin-list", c -> {
            int index = cycleDay(st, "strip") - 1;
            boolean done = st.checkedIn("strip", st.today());
            JsonArray list = new JsonArray();
            for (int i = 0; i < 7; i++) {
                list.add(obj("ischeckin", i < index || i == index && done));
            }
            return obj("todayindex", index, "checkinList", list);
        });
        s.on("application/checkin", c -> {
            if (st.checkedIn("strip", st.today())) {
                throw new StubServer.Refused("今日已签到");
            }
            int day = cycleDay(st, "strip");
            st.checkIn("strip");
            return obj("result", true, "coin", st.earn(coins.get(day - 1).getAsInt()));
        });

        s.on("Home/GetCheckinSetting", c -> {
            JsonObject m = rw.getAsJsonObject("checkinSetting").deepCopy();
            boolean done = st.checkedIn("home", st.today());
            int keep = cycleDay(st, "home");
            int remain = Math.max(0, rw.get("checkinPerDay").getAsInt() - st.daily("home"));
            JsonArray states = new JsonArray();
            for (int i = 1; i <= 7; i++) {
                states.add(i < keep || i == keep && done ? 1 : 0);
            }
            long toMidnight = Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).getSeconds();
            m.add("checkinCoinList", coins);
            m.add("checkinList", states);
            m.addProperty("ischeckin", done);
            m.addProperty("checkinKeepDays", keep);
            m.addProperty("checkinRemain", remain);
            m.addProperty("checkinCountdown", remain > 0 ? 0 : toMidnight);
            m.addProperty("checkinTimes", st.total("home"));
            m.addProperty("firstStatus", st.newcomerClaimed() ? 0 : 1);
            m.addProperty("firstReward", firstReward);
            return m;
        });
        s.on("Home/Checkin", c -> {
            if (st.daily("home") >= rw.get("checkinPerDay").getAsInt()) {
                throw new StubServer.Refused("今日已签到，明日再来");
            }
            int coin = coins.get(cycleDay(st, "home") - 1).getAsInt();
            st.checkIn("home");
            st.bump("home", 1);
            st.bumpTotal("home");
            // "mutiple" is the factor added on top (the app shows x(mutiple+1)倍); its key pays those extra coins
            return obj("coin", st.earn(coin), "mutiple", obj("mutiple", multiple - 1, "key", st.code(coin * (multiple - 1))));
        });
        s.on("Charge/MultipleDo", c -> {
            Integer extra = st.codes.remove(c.str("code"));
            if (extra == null) {
                throw new StubServer.Refused("奖励已领取");
            }
            return obj("coin", st.earn(extra));
        });
        s.on("Home/DoFirst", c -> {
            if (st.newcomerClaimed()) {
                throw new StubServer.Refused("新人奖励已领取");
            }
            st.bumpTotal("newcomer");
            return obj("coin", st.earn(firstReward));
        });
        s.on("ali/ali-np", c -> obj("coin", firstReward, "ishave", !st.newcomerClaimed()));

        s.on("application/mission-list", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : rw.getAsJsonArray("missions")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                int id = m.get("missionId").getAsInt();
                m.addProperty("completionCount", st.daily("mission/" + id));
                m.addProperty("status", st.daily("claimed/" + id) > 0 ? 2 : 0);
                list.add(m);
            }
            return obj("list", list);
        });
        s.on("application/mission-complte", c -> {
            JsonObject m = mission(rw, c.num("missionId", -1));
            int id = m.get("missionId").getAsInt();
            if (st.daily("claimed/" + id) > 0) {
                throw new StubServer.Refused("今日已领完,请明日再来");
            }
            if (st.daily("mission/" + id) < m.get("needTheNumber").getAsInt()) {
                throw new StubServer.Refused("任务未完成");
            }
            st.bump("claimed/" + id, 1);
            return obj("result", true, "coin", st.earn(m.get("coin").getAsInt()));
        });
        s.on("video/video-award", c -> {
            JsonObject m = mission(rw, c.num("missionId", -1));
            int id = m.get("missionId").getAsInt();
            int need = m.get("needTheNumber").getAsInt();
            if (st.daily("mission/" + id) >= need) {
                throw new StubServer.Refused("今日已领完,请明日再来");
            }
            if (st.bump("mission/" + id, 1) >= need) {
                st.bump("claimed/" + id, 1);
            }
            return obj("result", true, "coin", st.earn(m.get("coin").getAsInt()));
        });
        s.on("application/day-mission-add-count", c -> {
            int type = c.num("missionType", -1);
            for (JsonElement e : rw.getAsJsonArray("missions")) {
                if (e.getAsJsonObject().get("type").getAsInt() == type) {
                    st.bump("mission/" + e.getAsJsonObject().get("missionId").getAsInt(), 1);
                }
            }
            return obj("missionType", type);
        });

        JsonObject round = rw.getAsJsonObject("round");
        s.on("video/index", c -> {
            int left = roundsLeft(st, round);
            return obj("isHaveZhuanQuanRedPacket", left > 0, "roundpercount", round.get("rounds"),
                    "roundhongbaocount", left > 0 ? left : -1, "floathongbaocount", 0, "hongbaodrawcount", st.daily("round"));
        });
        s.on("video/zhuan-quan-red-packet-coin", c -> {
            boolean have = roundsLeft(st, round) > 0;
            return obj("iszhuanquan", have, "coin", have ? pendingRound(st, round) : 0);
        });
        s.on("video/zhuan-quan-red-packet-award", c -> {
            int coin = claimRound(st, round);
            return obj("iszhuanquan", true, "coin", coin, "multiple", c.num("type", 1) == 2
                    ? obj("multiple", multiple, "multiplecode", st.code(coin * (multiple - 1))) : null);
        });
        s.on("video/award-coin", c -> {
            int coin = claimRound(st, round);
            return obj("coin", coin, "multiple", obj("multiple", multiple, "multiplecode", st.code(coin * (multiple - 1))),
                    "addtionnal", obj("havenext", roundsLeft(st, round) > 0));
        });

        JsonObject withdraw = rw.getAsJsonObject("withdraw");
        s.on("Withdraw/WithdrawList", c -> {
            int loginDays = (int) ChronoUnit.DAYS.between(st.registered, st.today()) + 1;
            int need = withdraw.get("needLoginDays").getAsInt();
            JsonObject task = obj("todayViewCount", st.daily("mission/1"), "loginday", loginDays, "needlogindays", need,
                    "ischeck", loginDays >= need, "message", loginDays >= need ? "" : "再登录" + (need - loginDays) + "天可提现");
            JsonArray list = new JsonArray();
            for (JsonElement e : withdraw.getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.add("additional", task);
                list.add(o);
            }
            return obj("list", list, "wechat", st.bound("wechat"), "additional", task,
                    "bind", obj("alipay", st.bound("alipay"), "wechat", st.bound("wechat")));
        });
        s.on("ali/ali7-days-registration-withdraw-list", c -> {
            int current = (int) ChronoUnit.DAYS.between(st.registered, st.today()) + 1;
            JsonArray list = new JsonArray();
            JsonArray amounts = rw.getAsJsonArray("dayWithdraw");
            for (int day = 1; day <= amounts.size(); day++) {
                int state = day < current ? 1 : day == current ? 3 : 2;
                list.add(obj("coin", amounts.get(day - 1), "additional", "", "viewcoin", 0, "alipayEveryDayWithdrawEnum", state,
                        "alipayEveryDayWithdrawEnumStr", state == 3 ? "今日可提现" : state == 1 ? "已过期" : "第" + day + "天可提现"));
            }
            return obj("currentDay", current, "list", list, "rtanoad", false);
        });
        s.page("page/account/cashout", c -> {
            StringBuilder b = new StringBuilder("<p>" + st.coins + " 金币 ≈ " + st.coins / 10000.0 + " 元</p><ul>");
            for (JsonElement e : withdraw.getAsJsonArray("list")) {
                int coin = e.getAsJsonObject().get("coin").getAsInt();
                b.append("<li>").append(coin / 10000.0).append(" 元").append(st.coins >= coin ? "" : "（金币不足）").append("</li>");
            }
            return StubServer.html("提现", b.append("</ul>").toString());
        });
    }

    /** Today's 1-based day in the 7-day check-in cycle. */
    private static int cycleDay(Store st, String kind) {
        LocalDate today = st.today();
        return st.checkedIn(kind, today) ? (st.streak(kind, today) - 1) % 7 + 1 : st.streak(kind, today.minusDays(1)) % 7 + 1;
    }

    private static JsonObject mission(JsonObject rw, int id) {
        for (JsonElement e : rw.getAsJsonArray("missions")) {
            if (e.getAsJsonObject().get("missionId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Refused("任务不存在");
    }

    private static int roundsLeft(Store st, JsonObject round) {
        return round.get("perDay").getAsInt() - st.daily("round");
    }

    /** The coin of the next round red packet, drawn once and kept until claimed. */
    private static int pendingRound(Store st, JsonObject round) {
        if (st.daily("pendingRound") == 0) {
            int min = round.get("coinMin").getAsInt();
            st.bump("pendingRound", min + st.random.nextInt(round.get("coinMax").getAsInt() - min + 1));
        }
        return st.daily("pendingRound");
    }

    private static int claimRound(Store st, JsonObject round) {
        if (roundsLeft(st, round) <= 0) {
            throw new StubServer.Refused("今日红包已领完");
        }
        int coin = pendingRound(st, round);
        st.bump("pendingRound", -coin);
        st.bump("round", 1);
        return st.earn(coin);
    }
}
