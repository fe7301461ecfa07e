/*
 * Builds an AdInfo for one integer page type from the ad configuration held by AdSdkManager. The
 * AdInfo names a unit id, a vendor channel and a render type, and page types 0 to 5 and 7 map to
 * the feed, splash, banner, interaction, reward, fullscreen and interactionfull fields. loadAd is
 * the main path: it tries the media settings, then a direct platform when switchTo is 1, then the
 * position entry matching the code, and last the united or priority selection from the global
 * config. A vendor is chosen either by a weighted random draw over a map built from a PriorityBean
 * or by a newPriority sequence whose position is stored through AdExpiryManager. A unit id field
 * holding several values is resolved by a per-vendor counter, and show counts for page types 4 and
 * 5 live in the default MMKV store, so the class itself keeps no fields.
 */
package app.ads;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import app.sdk.core.ad.bean.AdConfig2;
import app.sdk.core.ad.bean.AdConfigBean;
import app.sdk.core.ad.bean.AdInfo;
import app.ads5.AdSdkManager;
import app.crypto.StringDecoder;

public class AdLoader2 {

    /**
     * Finds the first platform whose channel equals the argument and builds an AdInfo from that
     * platform's unit id and render type for the page type. No match, a null or empty list, or a
     * page type outside 0 to 5 and 7 gives null. The id passes through resolveAdId, so an AdInfo
     * can be returned with a null id.
     */
    private static AdInfo findPlatformAd(String channel, int pageType) {
        // The config is used without a null check; the public entry points that reach this method
        // check it first.
        List<AdConfigBean.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
        AdInfo adInfo = null;

        if (platforms != null && platforms.size() > 0) {
            AdConfigBean.PlatformBean platform = null;
            for (AdConfigBean.PlatformBean ceil : platforms) {
                if (ceil.getChannel().equals(channel)) {
                    platform = ceil;
                    break;
                }
            }

            if (platform != null) {
                if (pageType == 0) {
                    adInfo = new AdInfo(resolveAdId(channel, platform.getFeed(), pageType), channel, platform.getFeedRenderType());
                } else if (pageType == 1) {
                    adInfo = new AdInfo(resolveAdId(channel, platform.getSplash(), pageType), channel, platform.getSplashRenderType());
                } else if (pageType == 2) {
                    adInfo = new AdInfo(resolveAdId(channel, platform.getBanner(), pageType), channel, platform.getBannerRenderType());
                } else if (pageType == 3) {
                    adInfo = new AdInfo(resolveAdId(channel, platform.getInteraction(), pageType), channel, platform.getInteractionRenderType());
                } else if (pageType == 4) {
                    adInfo = new AdInfo(resolveAdId(channel, platform.getReward(), pageType), channel, platform.getRewardRenderType());
                } else if (pageType == 5) {
                    adInfo = new AdInfo(resolveAdId(channel, platform.getFullscreen(), pageType), channel, platform.getFullscreenRenderType());
                } else if (pageType == 7) {
                    adInfo = new AdInfo(resolveAdId(channel, platform.getInteractionfull(), pageType), channel, platform.getInteractionfullRenderType());
                }
            }
        }

        return adInfo;
    }

    /**
     * Chooses a vendor for the page type from the global priority list and resolves it at platform
     * level with findPlatformAd. The newPriority sequence is used first; once it is exhausted, or
     * yields a style with no channel, the weighted map from buildPriorityMap decides.
     */
    private static AdInfo loadPriorityAd(int pageType) {
        AdConfigBean.PriorityBean ceil = findPriorityBean(AdSdkManager.getInstance().getAdConfig().getPriority(), pageType);

        if (ceil != null) {
            // The sequence key is this decoded prefix plus the page type, so each page type
            // advances its own position in the sequence.
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            String swapPr = pickNewPriorityChannel(ceil, key + pageType);
            if (swapPr == null) {
                HashMap<String, String> priori = buildPriorityMap(ceil);

                swapPr = pickWeightedKey(priori);
            }

            // An empty vendor name is treated like no choice and gives null.
            if (swapPr != null && !swapPr.equals("")) {
                return findPlatformAd(swapPr, pageType);
            }
        }

        return null;
    }

    /**
     * Builds the vendor-name-to-weight map that pickWeightedKey draws from. If at least one of the
     * seven weights is positive, only the positive ones are entered, as decimal strings; with csj
     * 3, gdt 1 and the rest 0, the map holds two entries weighted "3" and "1". If none is
     * positive, each vendor whose weight is exactly zero is entered with a decoded value, which
     * pickWeightedKey will parse as an integer.
     */
    private static HashMap<String, String> buildPriorityMap(AdConfigBean.PriorityBean ceil) {
        HashMap<String, String> priori = new HashMap<>();

        if (ceil.getCsj() <= 0 && ceil.getGdt() <= 0 && ceil.getDk() <= 0 && ceil.getOfficial() <= 0 && ceil.getTo() <= 0 && ceil.getKs() <= 0 && ceil.getOw() <= 0) {
            // In this branch zero means the vendor takes part and a negative value leaves it out.
            if (ceil.getCsj() >= 0) {
                priori.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (ceil.getGdt() >= 0) {
                priori.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (ceil.getDk() >= 0) {
                priori.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (ceil.getOfficial() >= 0) {
                priori.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (ceil.getTo() >= 0) {
                priori.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (ceil.getKs() >= 0) {
                priori.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (ceil.getOw() >= 0) {
                priori.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return priori;
        } else {
            // Only positive weights enter here, so a vendor at zero can never win while another
            // vendor is positive.
            if (ceil.getCsj() > 0) {
                priori.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ceil.getCsj());
            }

            if (ceil.getGdt() > 0) {
                priori.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ceil.getGdt());
            }

            if (ceil.getDk() > 0) {
                priori.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ceil.getDk());
            }

            if (ceil.getOfficial() > 0) {
                priori.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ceil.getOfficial());
            }

            if (ceil.getTo() > 0) {
                priori.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ceil.getTo());
            }

            if (ceil.getKs() > 0) {
                priori.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ceil.getKs());
            }

            if (ceil.getOw() > 0) {
                priori.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ceil.getOw());
            }
        }

        return priori;
    }

    /**
     * Reads the stored show counter for page types 4 and 5 from the default MMKV instance, under a
     * decoded prefix followed by the page type. Every other page type returns -1 without touching
     * storage.
     */
    public static int getShowCount(int pageType) {
        if (pageType == 5 || pageType == 4) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + pageType;
            return MMKV.defaultMMKV().decodeInt(key);
        }

        return -1;
    }

    /**
     * Resolves an ad for a position entry. When the entry has a priority2020 bean, the vendor
     * comes from a weighted draw over that bean, and the id and render type come from the
     * position's per-vendor fields. Without such a bean, selection uses the global priority path
     * in loadPriorityAd. The board name, token and description are copied onto the result only
     * when the board name is non-empty.
     */
    private static AdInfo loadPositionAd(AdConfigBean.PositionBean positionBean, int pageType) {
        AdInfo adInfo = null;
        String winVendor = null;
        int renderType = 0;

        AdConfigBean.PriorityBean priority = positionBean.getPriority2020();
        if (priority != null) {
            HashMap<String, String> prioritys = buildPriorityMap(priority);
            winVendor = pickWeightedKey(prioritys);

            String id = null;

            // Five vendor names are matched here. The dk and to weights can still win the draw; in
            // that case id stays null and renderType stays 0.
            if (winVendor != null) {
                if (winVendor.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = resolveAdId(winVendor, positionBean.getCsj(), pageType);
                    renderType = positionBean.getCsjRenderType();
                } else if (winVendor.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = resolveAdId(winVendor, positionBean.getGdt(), pageType);
                    renderType = positionBean.getGdtRenderType();
                } else if (winVendor.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getOfficialRenderType();
                    id = resolveAdId(winVendor, positionBean.getOfficial(), pageType);
                } else if (winVendor.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getKsRenderType();
                    id = resolveAdId(winVendor, positionBean.getKs(), pageType);
                } else if (winVendor.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getOwRenderType();
                    id = resolveAdId(winVendor, positionBean.getOw(), pageType);
                }
            }

            // Two decoded vendor names always get an AdInfo built from the position fields, even
            // with a null id. Any other vendor, or no vendor, falls back to the platform-level
            // lookup when the position gave no id.
            if (winVendor == null || !(winVendor.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || winVendor.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                if (id != null) {
                    adInfo = new AdInfo(id, winVendor, renderType);
                } else {
                    adInfo = findPlatformAd(winVendor, pageType);
                }
            } else {
                adInfo = new AdInfo(id, winVendor, renderType);
            }
        } else {
            adInfo = loadPriorityAd(pageType);
        }

        // A token or description is not copied unless a board name is present.
        if (!StringUtils2.isEmpty(positionBean.getBoardName()) && adInfo != null) {
            if (!StringUtils2.isEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }

            if (!StringUtils2.isEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }

            if (!StringUtils2.isEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * Builds an AdInfo from the platform whose channel equals a fixed decoded name, using the same
     * page-type-to-field mapping as findPlatformAd, and tags it with a decoded source. The channel
     * stored in the AdInfo and passed to resolveAdId is the value decoded at the start of the
     * method. That value is separate from the decoded name used to find the platform.
     */
    public static AdInfo loadDirectAd(int pageType) {

        AdInfo adInfo = null;
        String platformId = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdConfigBean.PlatformBean ceil = null;

        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            List<AdConfigBean.PlatformBean> platforms = config.getPlatform();

            if (platforms != null && !platforms.isEmpty()) {
                for (AdConfigBean.PlatformBean platform : platforms) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {
                        ceil = platform;
                        break;
                    }
                }

                if (ceil != null) {
                    if (pageType == 0) {
                        adInfo = new AdInfo(resolveAdId(platformId, ceil.getFeed(), pageType), platformId, ceil.getFeedRenderType());
                    } else if (pageType == 1) {
                        adInfo = new AdInfo(resolveAdId(platformId, ceil.getSplash(), pageType), platformId, ceil.getSplashRenderType());
                    } else if (pageType == 2) {
                        adInfo = new AdInfo(resolveAdId(platformId, ceil.getBanner(), pageType), platformId, ceil.getBannerRenderType());
                    } else if (pageType == 3) {
                        adInfo = new AdInfo(resolveAdId(platformId, ceil.getInteraction(), pageType), platformId, ceil.getInteractionRenderType());
                    } else if (pageType == 4) {
                        adInfo = new AdInfo(resolveAdId(platformId, ceil.getReward(), pageType), platformId, ceil.getRewardRenderType());
                    } else if (pageType == 5) {
                        adInfo = new AdInfo(resolveAdId(platformId, ceil.getFullscreen(), pageType), platformId, ceil.getFullscreenRenderType());
                    } else if (pageType == 7) {
                        adInfo = new AdInfo(resolveAdId(platformId, ceil.getInteractionfull(), pageType), platformId, ceil.getInteractionfullRenderType());
                    }
                }

            }
        }

        // Only a built result is tagged. A missing config, a missing platform or an unmapped page
        // type returns null.
        if (adInfo != null) {
            adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adInfo;
    }

    /**
     * Reads the enable flag for the page type; a flag counts as on only when it is greater than
     * zero. Page type 6, or any value outside 0 to 5 and 7, is always off. top_unEnable must not
     * be null.
     */
    private static boolean isEnabled(int pageType, AdConfigBean.UnitedEnable top_unEnable) {
        boolean enable = false;

        switch (pageType) {
            case 0:
                enable = top_unEnable.getFeedEnable() > 0;
                break;
            case 1:
                enable = top_unEnable.getSplashEnable() > 0;
                break;
            case 2:
                enable = top_unEnable.getBannerEnable() > 0;
                break;
            case 3:
                enable = top_unEnable.getInteractionEnable() > 0;
                break;
            case 4:
                enable = top_unEnable.getRewardEnable() > 0;
                break;
            case 5:
                enable = top_unEnable.getFullscreenEnable() > 0;
                break;
            case 7:
                enable = top_unEnable.getInteractionfullEnable() > 0;
                break;
            default:
                break;
        }

        return enable;
    }

    /**
     * Adds one to the MMKV counter for page types 4 and 5 and writes it back under a key built the
     * same way as in getShowCount, so a stored 2 becomes 3. A negative stored value is written
     * back unchanged, and other page types do nothing.
     */
    public static void increaseShowCount(int pageType) {
        if (pageType == 5 || pageType == 4) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + pageType;

            int count = getShowCount(pageType);
            if (count >= 0) {
                count++;
            }

            MMKV.defaultMMKV().encode(key, count);
        }
    }

    /**
     * Returns the counter that resolveAdId uses to choose among several unit ids. It is read from
     * AdExpiryManager under a decoded prefix, the platform id and the page type. An empty platform
     * id gives 0 without a lookup.
     */
    private static int getCount(String platformId, int pageType) {
        if (StringUtils2.isEmpty(platformId)) {
            return 0;
        }

        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + platformId + pageType;

        return AdExpiryManager.getInt(key);
    }

    /**
     * Returns the first priority bean whose type equals the page type, or null for a null or empty
     * list. Later beans of the same type are ignored.
     */
    private static AdConfigBean.PriorityBean findPriorityBean(List<AdConfigBean.PriorityBean> priorities, int pageType) {
        if (priorities != null && priorities.size() > 0) {
            for (AdConfigBean.PriorityBean ceil : priorities) {
                if (ceil.getType() == pageType) {
                    return ceil;
                }
            }
        }

        return null;
    }

    /**
     * Only page type 0, on a position whose own type is also 0, gets an ad. It is built by
     * loadTopAd with a fixed decoded vendor name, and the position's enable flags are not
     * consulted.
     */
    public static AdInfo loadPositionTopAd(String positionCode, int pageType) {
        if (pageType != 0) {
            return null;
        }

        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }

        AdConfigBean.PositionBean positionBean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        if (positionBean != null) {
            if (positionBean.getType() != 0) {
                return null;
            }

            String winVendor = StringDecoder.decode(new byte[]{}, new byte[]{});

            return loadTopAd(positionBean, winVendor);
        } else {
            return null;
        }
    }

    /**
     * Draws one key at random with a chance proportional to its weight plus one: each key is added
     * weight+1 times to a list, and a uniform index is taken from it. With weights 3 and 1 the
     * list holds 4 and 2 copies, so the first key wins 4 times in 6. An empty map returns null,
     * and a null or non-numeric value throws. A zero weight still adds one copy, a negative weight
     * adds none, and if every weight is negative, nextInt(0) throws.
     */
    public static String pickWeightedKey(Map<String, String> weightMap) {
        String winVendor = null;
        if (weightMap.size() > 0) {
            Set<String> keys = weightMap.keySet();
            List<String> lists = new ArrayList<>();
            for (String key : keys) {
                String value = weightMap.get(key);
                Objects.requireNonNull(value);
                int radio = Integer.parseInt(value);
                for (int i = 0; i <= radio; i++) {
                    lists.add(key);
                }
            }

            Random random = new Random();

            int index = random.nextInt(lists.size());

            winVendor = lists.get(index);
        }

        return winVendor;
    }

    /**
     * Returns the raw unit id for the page type from the platform whose channel equals type, with
     * render type 0. Unlike findPlatformAd, the id does not pass through resolveAdId, so a
     * multi-value field is returned whole. An empty id, an unknown page type or a missing platform
     * gives null.
     */
    public static AdInfo loadUnitedAd(int pageType, String type) {

        AdConfigBean.PlatformBean platform = null;
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigBean.PlatformBean ceil : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (ceil.getChannel().equals(type)) {
                    platform = ceil;
                    break;
                }
            }
        }

        if (platform != null) {
            AdInfo adInfo = null;
            if (pageType == 4) {
                if (!StringUtils2.isEmpty(platform.getReward())) {
                    adInfo = new AdInfo(platform.getReward(), type, 0);
                }
            } else if (pageType == 0) {
                if (!StringUtils2.isEmpty(platform.getFeed())) {
                    adInfo = new AdInfo(platform.getFeed(), type, 0);
                }
            } else if (pageType == 3) {
                if (!StringUtils2.isEmpty(platform.getInteraction())) {
                    adInfo = new AdInfo(platform.getInteraction(), type, 0);
                }
            } else if (pageType == 5) {
                if (!StringUtils2.isEmpty(platform.getFullscreen())) {
                    adInfo = new AdInfo(platform.getFullscreen(), type, 0);
                }
            } else if (pageType == 1) {
                if (!StringUtils2.isEmpty(platform.getSplash())) {
                    adInfo = new AdInfo(platform.getSplash(), type, 0);
                }
            } else if (pageType == 2) {
                if (!StringUtils2.isEmpty(platform.getBanner())) {
                    adInfo = new AdInfo(platform.getBanner(), type, 0);
                }
            } else if (pageType == 7) {
                if (!StringUtils2.isEmpty(platform.getInteractionfull())) {
                    adInfo = new AdInfo(platform.getInteractionfull(), type, 0);
                }
            }

            return adInfo;
        }

        return null;
    }

    /**
     * Returns the vendor's configured style with a probability set by that vendor's percent in the
     * position's originalities, and 0 otherwise. The draw (int)(Math.random()*100) lies in 0 to
     * 99, so percent 30 returns the style when the draw is 0 to 29, 30 times in 100; 100 or more
     * always returns it. A null type, an unknown vendor, an unknown position or a missing config
     * gives 0.
     */
    public static int getOriginalityStyle(String positionCode, String type) {
        int percent = 0;
        int style = 0;
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return 0;
        }
        AdConfigBean.PositionBean positionBean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        if (positionBean != null) {
            if (type != null) {
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    percent = positionBean.getOriginalities().getCsj();
                    style = positionBean.getOriginalities().getCsjStyle();
                } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    percent = positionBean.getOriginalities().getGdt();
                    style = positionBean.getOriginalities().getGdtStyle();
                } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    percent = positionBean.getOriginalities().getDk();
                    style = positionBean.getOriginalities().getDkStyle();
                } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    percent = positionBean.getOriginalities().getOfficial();
                    style = positionBean.getOriginalities().getOfficialStyle();
                } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    percent = positionBean.getOriginalities().getTo();
                    style = positionBean.getOriginalities().getToStyle();
                } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    percent = positionBean.getOriginalities().getKs();
                    style = positionBean.getOriginalities().getKsStyle();
                } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    percent = positionBean.getOriginalities().getOw();
                    style = positionBean.getOriginalities().getOwStyle();
                }

                if (percent > 0) {
                    if (percent > (int) (Math.random() * 100)) {
                        return style;
                    }
                }
            }

        }

        return 0;
    }

    /**
     * Returns the id of the first platform whose channel equals adType, or null when nothing
     * matches or no platforms are configured.
     */
    public static String getPlatformId(String adType) {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null && config.getPlatform() != null && config.getPlatform().size() > 0) {
            for (AdConfigBean.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (bean.getChannel().equals(adType)) {
                    return bean.getId();
                }
            }
        }

        return null;
    }

    /**
     * Returns a uniformly chosen element. The list must be non-empty, because nextInt needs a
     * positive bound; pickOtherChannel checks this before calling.
     */
    private static String pickRandom(List<String> channelList) {
        if (channelList.size() == 1) {
            return channelList.get(0);
        }

        Random random = new Random();

        int index = random.nextInt(channelList.size());
        if (index < channelList.size()) {
            return channelList.get(index);
        }

        return null;
    }

    /**
     * Picks, uniformly at random, a configured channel other than the given one, limited to the
     * names that listOtherChannels accepts. Returns null for an empty input or when no other
     * channel qualifies.
     */
    public static String pickOtherChannel(String channel) {
        if (StringUtils2.isEmpty(channel)) {
            return null;
        }

        List<String> channelList = listOtherChannels(channel);

        if (channelList.size() == 0) {
            return null;
        }

        return pickRandom(channelList);
    }

    /**
     * Builds an AdInfo from the position's united unit id for one of two decoded vendor names:
     * top_un for the first and csj_un for the second. The render type is 0, and the board name,
     * token and description are added where set. Any other type, or an empty id, gives null; the
     * id does not pass through resolveAdId.
     */
    public static AdInfo loadTopAd(AdConfigBean.PositionBean positionBean, String type) {
        String platformId = null;
        AdInfo adInfo = null;

        if (StringUtils2.isEmpty(type)) {
            return null;
        }

        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            platformId = positionBean.getTop_un();
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            platformId = positionBean.getCsj_un();
        }

        if (!StringUtils2.isEmpty(platformId)) {
            adInfo = new AdInfo(platformId, type, 0);

            if (!StringUtils2.isEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }

            if (!StringUtils2.isEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }

            if (!StringUtils2.isEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }

        return adInfo;
    }

    /**
     * Steps through the bean's newPriority array, one entry per call, keeping the position in
     * AdExpiryManager under key. With newPriority [1, 2], the first call reads index 0, stores 1
     * and returns channelForType(1); the second stores 2 and returns channelForType(2); later
     * calls return null. The index advances even when the style maps to no channel, so that call
     * returns null and the caller falls back to the weighted draw.
     */
    private static String pickNewPriorityChannel(AdConfigBean.PriorityBean ceil, String key) {
        if (ceil.getNewPriority() != null && ceil.getNewPriority().length > 0) {
            int count = ceil.getNewPriority().length;
            int index = AdExpiryManager.getInt(key);

            if (index < count) {
                int style = ceil.getNewPriority()[index];

                String channel = channelForType(style);

                AdExpiryManager.putInt(key, index + 1);

                return channel;
            }
        }

        return null;
    }

    /**
     * Returns the first position whose code equals the argument, or null for a null or empty list.
     */
    private static AdConfigBean.PositionBean findPositionBean(List<AdConfigBean.PositionBean> positions, String code) {
        if (positions != null && positions.size() > 0) {
            for (AdConfigBean.PositionBean ceil : positions) {
                if (ceil.getCode().equals(code)) {
                    return ceil;
                }
            }
        }

        return null;
    }

    public static AdInfo loadAd(String positionCode, int pageType) {

        // The media settings come first. For splash and reward page types, a non-null settings
        // object always returns here, so the config below is never consulted for them.
        AdInfo adInfo = loadCacheAd(pageType);
        if (adInfo != null) {
            return adInfo;
        }

        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            adInfo = null;
            return adInfo;
        }

        // A switchTo of 1 tries the fixed direct platform first; a null result continues to the
        // normal selection.
        if (config.getSwitchTo() == 1) {
            adInfo = loadDirectAd(pageType);

            if (adInfo != null) {
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return adInfo;
            }
        }

        AdConfigBean.PositionBean positionBean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);

        String type = null;

        if (positionBean != null) {
            // The top_un flag is checked before csj_un, and the weighted path in loadPositionAd is
            // used only when both are off.
            if (positionBean.getTop_unEnable() > 0) {
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                adInfo = loadTopAd(positionBean, type);
            } else if (positionBean.getCsj_unEnable() > 0) {
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                adInfo = loadTopAd(positionBean, type);
            } else {
                adInfo = loadPositionAd(positionBean, pageType);
            }
        } else {
            AdInfo ad = null;

            // With no matching position, the global united settings are tried. csj_un is consulted
            // only when the top_un enable object is absent, not when it is present but off for
            // this page type.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                AdConfigBean.UnitedEnable top_unEnable = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                if (isEnabled(pageType, top_unEnable)) {
                    type = StringDecoder.decode(new byte[]{}, new byte[]{});
                    ad = loadUnitedAd(pageType, type);
                }
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                AdConfigBean.UnitedEnable top_unEnable = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                if (isEnabled(pageType, top_unEnable)) {
                    type = StringDecoder.decode(new byte[]{}, new byte[]{});
                    ad = loadUnitedAd(pageType, type);
                }
            }

            // An empty united result falls through to global priority selection.
            if (ad != null) {
                adInfo = ad;
            } else {
                adInfo = loadPriorityAd(pageType);
            }
        }

        return adInfo;
    }

    /**
     * Collects platform channels, skipping the current one and keeping only those equal to one of
     * three decoded names; other platforms are never offered. A channel listed twice in the config
     * appears twice, which makes pickRandom choose it more often.
     */
    private static List<String> listOtherChannels(String currentChannel) {
        List<String> channelList = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {

            for (AdConfigBean.PlatformBean ceil : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (ceil.getChannel().equals(currentChannel)) {
                    continue;
                }

                if (ceil.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || ceil.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channelList.add(ceil.getChannel());
                } else if (ceil.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channelList.add(ceil.getChannel());
                }
            }
        }

        return channelList;
    }

    /**
     * Loads an ad for an explicit channel. When the code matches a position, it reads the
     * position's per-vendor fields; otherwise it reads the platform entry for that channel. A null
     * result is returned as is, with no other vendor tried.
     */
    public static AdInfo loadAdWithFallback(String positionCode, String channel, int pageType) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }

        AdConfigBean.PositionBean positionBean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        AdInfo adInfo = null;
        if (positionBean != null) {
            adInfo = loadBeanAd(positionBean, channel, pageType);
        } else {
            adInfo = findPlatformAd(channel, pageType);
        }

        return adInfo;
    }

    /**
     * Maps a numeric style from newPriority to a vendor name. Only 1 to 5, 8 and 10 are mapped;
     * every other value gives null.
     */
    private static String channelForType(int style) {
        String channel = null;

        switch (style) {
            case 1:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                break;
        }

        return channel;
    }

    /**
     * Reads the unit id and render type for channel from the position's per-vendor fields. channel
     * must not be null, because equals is called on it. The dk vendor has an id but no render type
     * field here, so it keeps 0. A null id, from an empty field or an unmatched channel, returns
     * null with no decoration.
     */
    private static AdInfo loadBeanAd(AdConfigBean.PositionBean positionBean, String channel, int pageType) {
        AdInfo adInfo = null;
        String id = null;
        int renderType = 0;

        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = resolveAdId(channel, positionBean.getCsj(), pageType);
            renderType = positionBean.getCsjRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = resolveAdId(channel, positionBean.getGdt(), pageType);
            renderType = positionBean.getGdtRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = resolveAdId(channel, positionBean.getDk(), pageType);
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = resolveAdId(channel, positionBean.getOfficial(), pageType);
            renderType = positionBean.getOfficialRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = resolveAdId(channel, positionBean.getKs(), pageType);
            renderType = positionBean.getKsRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = resolveAdId(channel, positionBean.getOw(), pageType);
            renderType = positionBean.getOwRenderType();
        }

        if (id != null) {
            adInfo = new AdInfo(id, channel, renderType);

            if (!StringUtils2.isEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }

            if (!StringUtils2.isEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }

            if (!StringUtils2.isEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }

        return adInfo;
    }

    /**
     * Picks one unit id from a field that may hold several. A value without the decoded delimiter
     * is returned as is. Otherwise it is split, and the counter from getCount picks the entry:
     * negatives count as 0, and values past the end stay on the last entry. For three ids, a
     * counter of 1 returns the second id and a counter of 5 returns the third. An empty field
     * gives null.
     */
    private static String resolveAdId(String platform, String id, int pageType) {
        if (StringUtils2.isEmpty(id)) {
            return null;
        }

        if (!id.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return id;
        }

        // String.split treats the delimiter as a regular expression and drops trailing empty
        // pieces, so a field made only of delimiters gives an empty list and then null.
        List<String> list = Arrays.asList(id.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (list.size() > 0) {
            int count = getCount(platform, pageType);
            if (count < 0) {
                count = 0;
            }

            if (count >= list.size()) {
                return list.get(list.size() - 1);
            } else {
                return list.get(count);
            }
        }

        return null;
    }

    /**
     * Builds an AdInfo straight from the media settings for splash (1) and reward (4) page types,
     * with a decoded channel and the page type itself as render type. The unit id is not checked,
     * so a null setting still yields an AdInfo. Other page types, or missing settings, return
     * null.
     */
    public static AdInfo loadCacheAd(int pageType) {
        AdInfo adInfo = null;

        AdConfig2 settings = AdSdkManager.getInstance().getMediaSettings();

        if (settings == null) {
            return adInfo;
        }

        switch (pageType) {
            case 1:
                adInfo = new AdInfo(settings.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;
            case 4:
                adInfo = new AdInfo(settings.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                break;
            default:
                break;
        }

        return adInfo;
    }

    // Constant-result helpers.
    public static int fixedValue(boolean flag, String tag) {
        // Both arguments are ignored.
        return 1183358624;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    /**
     * All four arguments are ignored.
     */
    public static boolean alwaysTrue(double value, float ratio, boolean flag, String tag) {
        return true;
    }

    /**
     * Neither flag affects the result.
     */
    public static boolean returnsTrue(boolean first, boolean second) {
        return true;
    }

}
