/*
 * Keeps one shared instance that sends ellatia requests for play counts, binge-watch follows and
 * catalog item lookups. It stores followed dramas as RedPacketInfo rows through the greenDAO
 * DramaHistoryV2Dao and opens the detail screen for a drama's source type. updateBingeWatch chains
 * the server toggle in requestBingeWatch with a queryEllatia lookup and a local write, then
 * reports the server's answer back. Results arrive through ResultCallback, while finish and extra
 * responses are handed to CallbackUtil.
 */
package app.ellatia;

import java.util.List;
import java.util.Random;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONObject;

import app.catalog.CatalogItem;
import app.catalog.ItemListResponse;
import app.core.CallbackUtil;
import app.core.HttpClient;
import app.core.ServiceLocator;
import app.data3.HistoryMigrator;
import app.drama.dao.DramaHistoryV2Dao;
import app.drama.detail2.DramaDetailActivity;
import app.drama.detail2.DramaDetailCdpActivity;
import app.drama.detail2.DramaDetailKsActivity;
import app.drama.main.module.constant.DramaSource;
import app.model2.RedPacketInfo;
import app.util5.LazyHolder;
import app.util5.NetRequest;

/**
 * Singleton for ellatia server calls, for the local history records that track followed dramas,
 * and for opening the detail screen that matches a drama's source type.
 */
public class EllatiaRepository {
    /**
     * getInstance hands out whatever FACTORY.get yields, and create is the only place the private
     * constructor is called.
     */
    private static final LazyHolder<EllatiaRepository> FACTORY = new LazyHolder<EllatiaRepository>() {
        @Override
        public EllatiaRepository create() {
            return new EllatiaRepository();
        }
    };

    /**
     * These flags are stored values only, and no other method here reads enabled or focused.
     */
    private boolean enabled;
    private boolean focused;
    /**
     * One Random is kept for the instance and handed to callers through getRandom.
     */
    private Random random = new Random();

    public static EllatiaRepository getInstance() {
        return FACTORY.get();
    }

    /**
     * It is private so that instances come only from FACTORY.
     */
    private EllatiaRepository() {
        stateCode("iywonoi", false);
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Compares against the enum's numeric type, and isCsjSource and isCdpSource follow the same
     * rule for their sources.
     */
    public boolean isKsSource(int sourceType) {
        return DramaSource.SourceTypeEnum.DRAMA_KS.getType() == sourceType;
    }

    /**
     * Looks up by the enum's numeric type, so it finds the same record as queryEllatia with the
     * raw int.
     */
    public RedPacketInfo findEllatia(String drama_id, DramaSource.SourceTypeEnum dramaSource) {
        return queryEllatia(drama_id, dramaSource.getType());
    }

    /**
     * Single-method callback through which the results of fetchPlaylets, requestBingeWatch and
     * updateBingeWatch arrive, including null or false on failure.
     */
    public interface ResultCallback<E> {
        void onResult(E result);
    }

    public Random getRandom() {
        return this.random;
    }

    public void reportPlayCount(String compilationsId) {
        // Sends a GET request with the id and returns no result to the caller. A success body is
        // ignored, while error, finish and extra responses are passed on to CallbackUtil.
        NetRequest.getRequest(ServiceLocator.getPlatformService().getContext(), "ellatia/number-of-plays-acc")
                .addParam("compilationsId", compilationsId)
                .send(new HttpClient.ResponseCallback<JSONObject>() {

            @Override // app.core.HttpClient.ResponseCallback
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override // app.core.HttpClient.ResponseCallback
            public void onSuccess(JSONObject response) {
            }

            @Override // app.core.HttpClient.ResponseCallback
            public void onError(String error) {
                CallbackUtil.notifyError(this, error);
            }

            @Override // app.core.HttpClient.ResponseCallback
            public void onFinish(boolean success) {
                CallbackUtil.notifyFinish(this, success);
            }

            @Override // app.core.HttpClient.ResponseCallback
            public void onExtResponse(JSONObject response) {
                CallbackUtil.notifyExtResponse(this, response);
            }
        });
        checkState(-1337808648, 0.052238524F, 0.006249666F, "jmkfpwgo");
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
        stateTag();
    }

    /**
     * The item flag and the local record change only when the server confirms with a true result.
     * resultCallback then receives that same result. requestBingeWatch calls back with false for
     * any message other than "success" and on an error, so every response reaches this callback.
     */
    public void updateBingeWatch(final CatalogItem catalogItem, final boolean focus, final ResultCallback<Boolean> resultCallback) {
        // The compilationsId is the only item field sent, and the rest of the item is used only
        // after the server answers.
        requestBingeWatch(catalogItem.compilationsId, focus, new ResultCallback<Boolean>() {

            @Override // app.ellatia.EllatiaRepository.ResultCallback
            public void onResult(Boolean success) {
                // A false result skips every local change, so the item and the table stay as they
                // were.
                if (success.booleanValue()) {
                    // The flag is set before the branch below, so the branch follows the requested
                    // focus value.
                    catalogItem.bingeWatch = focus;
                    stateCode("ybdrgx", true);
                    // Uses the item's compilationsId and source as the drama id and source type.
                    RedPacketInfo queryEllatia = EllatiaRepository.getInstance().queryEllatia(catalogItem.compilationsId, catalogItem.source);
                    // When no row exists for this drama and source yet, a new record is filled
                    // from the catalog item with a count of 0 and an empty message.
                    if (queryEllatia == null) {
                        queryEllatia = new RedPacketInfo();
                        queryEllatia.setTitle(catalogItem.compilationsId);
                        stateTag();
                        queryEllatia.setStatus(catalogItem.totalOfEpisodes);
                        queryEllatia.setCount(0);
                        queryEllatia.setSenderName(catalogItem.title);
                        queryEllatia.setMessage("");
                        stateCode("klejaqkj", false);
                        queryEllatia.setImageUrl(catalogItem.coverImgUrl);
                        queryEllatia.setLink(catalogItem.classifyId);
                        queryEllatia.setFlag(catalogItem.source);
                    }
                    stateTag();
                    // Type 1 marks a followed drama and 0 an unfollowed one. A row is written only
                    // when its type changes, stamped with the current time in milliseconds, and
                    // insertOrReplace overwrites any row with the same key.
                    if (catalogItem.bingeWatch) {
                        if (queryEllatia.getType() != 1) {
                            queryEllatia.setType(1);
                            queryEllatia.setExpireTime(System.currentTimeMillis());
                            HistoryMigrator.getInstance().getDaoSession().getDramaHistoryV2Dao().insertOrReplace(queryEllatia);
                        }
                    } else if (queryEllatia.getType() != 0) {
                        queryEllatia.setType(0);
                        queryEllatia.setExpireTime(System.currentTimeMillis());
                        HistoryMigrator.getInstance().getDaoSession().getDramaHistoryV2Dao().insertOrReplace(queryEllatia);
                    }
                }
                checkState(563846854, 0.738627F, 0.43445462F, "pbfcfajbm");
                // The callback is optional and receives the server result unchanged, whether true
                // or false.
                if (resultCallback != null) {
                    resultCallback.onResult(success);
                }
            }
        });
    }

    public void launchPlayer(int sourceType, String dramaId) {
        // CSJ opens DramaDetailActivity and KS opens DramaDetailKsActivity. Any other value,
        // whether CDP or unknown, falls through to DramaDetailCdpActivity, so a type that matches
        // no enum value still opens the CDP screen.
        if (isCsjSource(sourceType)) {
            DramaDetailActivity.start(dramaId);
        } else {
            stateCode("enppcr", false);
            if (isKsSource(sourceType)) {
                DramaDetailKsActivity.launch(dramaId);
            } else {
                DramaDetailCdpActivity.launch(dramaId);
            }
        }
        stateTag();
    }

    public RedPacketInfo queryEllatia(String dramaId, int sourceType) {
        AbstractDao dao = HistoryMigrator.getInstance().getDaoSession().getDramaHistoryV2Dao();
        checkState(181186331, 0.6269948F, 0.83637124F, "bcq");
        // unique returns null when no row matches both the drama id and the source type, which
        // updateBingeWatch checks for. greenDAO throws when more than one row matches.
        return (RedPacketInfo) dao.queryBuilder().where(DramaHistoryV2Dao.Properties.DramaId.eq(dramaId), DramaHistoryV2Dao.Properties.SourceType.eq(sourceType)).unique();
    }

    public void fetchPlaylets(String compilationsIds, final ResultCallback<List<CatalogItem>> resultCallback) {
        NetRequest postRequest = NetRequest.postRequest(ServiceLocator.getPlatformService().getContext(), "ellatia/ellatia-query");
        checkState(1374961361, 0.77733797F, 0.17927659F, "tfgtxnqjue");
        // Sends a POST request. The callback receives the item list, or null when the parsed
        // response is null or the request fails.
        postRequest.addParam("compilationsIds", compilationsIds).send(new HttpClient.ResponseCallback<ItemListResponse>() {

            @Override // app.core.HttpClient.ResponseCallback
            public Class<ItemListResponse> getClazz() {
                return ItemListResponse.class;
            }

            @Override // app.core.HttpClient.ResponseCallback
            public void onSuccess(ItemListResponse itemListResponse) {
                if (resultCallback != null) {
                    responseTag();
                    // A null response body is passed on as null rather than as an empty list.
                    resultCallback.onResult(itemListResponse == null ? null : itemListResponse.items);
                }
            }

            @Override // app.core.HttpClient.ResponseCallback
            public void onError(String error) {
                if (resultCallback != null) {
                    // Errors give the callback null, the same value as a null response, so callers
                    // cannot tell the two apart.
                    resultCallback.onResult(null);
                }
                responseTag();
            }

            public static String responseTag() {
                return "qlffjikg";
            }

            @Override // app.core.HttpClient.ResponseCallback
            public void onFinish(boolean success) {
                CallbackUtil.notifyFinish(this, success);
            }

            @Override // app.core.HttpClient.ResponseCallback
            public void onExtResponse(JSONObject response) {
                CallbackUtil.notifyExtResponse(this, response);
            }
        });
        checkState(1709649606, 0.70929897F, 0.085274756F, "xipjvlyfm");
    }

    public boolean isCdpSource(int sourceType) {
        return DramaSource.SourceTypeEnum.DRAMA_CDP.getType() == sourceType;
    }

    public void playFromRecord(CatalogItem catalogItem) {
        // Uses the item's source as the type and its compilationsId as the drama id.
        launchPlayer(catalogItem.source, catalogItem.compilationsId);
        stateCode("ddbdgubgd", false);
    }

    public boolean isCsjSource(int sourceType) {
        return DramaSource.SourceTypeEnum.DRAMA_CSJ.getType() == sourceType;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        stateTag();
    }

    public boolean getFocused() {
        return this.focused;
    }

    /**
     * focus is sent as isfocus 1 or 0. The callback gets true only when the message equals
     * "success" and false for any other message or on a request error.
     */
    public void requestBingeWatch(String compilationsId, boolean focus, final ResultCallback<Boolean> resultCallback) {
        NetRequest request = NetRequest.getRequest(ServiceLocator.getPlatformService().getContext(), "ellatia/binge-watch");
        stateCode("ema", true);
        request.addParam("compilationsId", compilationsId).addParam("isfocus", focus ? 1 : 0).send(new HttpClient.ResponseCallback<JSONObject>() {

            @Override // app.core.HttpClient.ResponseCallback
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override // app.core.HttpClient.ResponseCallback
            public void onSuccess(JSONObject response) {
                if (resultCallback != null) {
                    // optString gives an empty string when message is missing, so such a response
                    // also counts as false.
                    resultCallback.onResult("success".equals(response.optString("message")));
                }
            }

            @Override // app.core.HttpClient.ResponseCallback
            public void onError(String error) {
                // With a null callback, both outcomes are dropped and nothing is reported.
                if (resultCallback != null) {
                    errorCode("lmtloli", -900586459);
                    resultCallback.onResult(false);
                }
            }

            public static int errorCode(String tag, int value) {
                return 1571192821;
            }

            @Override // app.core.HttpClient.ResponseCallback
            public void onFinish(boolean success) {
                CallbackUtil.notifyFinish(this, success);
            }

            @Override // app.core.HttpClient.ResponseCallback
            public void onExtResponse(JSONObject response) {
                CallbackUtil.notifyExtResponse(this, response);
            }
        });
        stateTag();
    }

    public static boolean checkState(int value, float first, float second, String tag) {
        return true;
    }

    public static String stateTag() {
        return "dafmpeb";
    }

    public static int stateCode(String tag, boolean flag) {
        return -1294190542;
    }
}
