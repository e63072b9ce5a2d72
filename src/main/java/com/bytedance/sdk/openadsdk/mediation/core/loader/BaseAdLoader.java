/*
 * Loads ads for one ad slot through a tiered waterfall, optionally alongside a server-bidding
 * round. startLoad moves to the main thread, where start resolves the slot's configuration, arms a
 * timeout message and sends a bidding request when type-100 items exist. It then builds levels
 * from the type 1 and 3 items and loads level 0. loadSlots, onSlotResult, onLevelDone and
 * checkLoadComplete decide whether to report success, advance through the subclass's loadLevel, or
 * finish; the bidding answer can rebuild the waterfall from its winners and reload from level 0.
 * Loaded ads collect in readyAds, waterfallAds and lowPriceAds, and the loadNotified flag lets
 * only the first deliverSuccess or deliverFailure reach the subclass.
 */
package com.bytedance.sdk.openadsdk.mediation.core.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.JProtect;
import com.bytedance.sdk.component.PreferenceStore;
import com.bytedance.sdk.openadsdk.mediation.api.AdRequest;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.MediationAdInfo;
import com.bytedance.sdk.openadsdk.mediation.api.sdk.ErrorCodes;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.base.AdnLoader;
import com.bytedance.sdk.openadsdk.mediation.config.MediationManager;
import com.bytedance.sdk.openadsdk.mediation.internal.AdAdapterBase;
import com.bytedance.sdk.openadsdk.mediation.internal.AdAdapterFactory;
import com.bytedance.sdk.openadsdk.mediation.core.AdnRegistry;
import com.bytedance.sdk.openadsdk.mediation.core.bidding.BiddingRequest;
import com.bytedance.sdk.openadsdk.mediation.core.bidding.BiddingResult;
import com.bytedance.sdk.openadsdk.mediation.core.bidding.LevelBuilder;
import com.bytedance.sdk.openadsdk.mediation.core.bidding.ServerBiddingManager;
import com.bytedance.sdk.openadsdk.mediation.core.bidding.ServerBiddingProvider;
import com.bytedance.sdk.openadsdk.mediation.core.debug.SingleSourceLoader;
import com.bytedance.sdk.openadsdk.mediation.core.display.ShownAdRecorder;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdSlotItem;
import com.bytedance.sdk.openadsdk.mediation.core.model.BidAdInfo;
import com.bytedance.sdk.openadsdk.mediation.core.model.BidInfo;
import com.bytedance.sdk.openadsdk.mediation.core.model.LoadResultDetail;
import com.bytedance.sdk.openadsdk.mediation.core.preload.strategy.PreloadStrategyManager;
import com.bytedance.sdk.openadsdk.mediation.core.settings.SettingsManager;
import com.bytedance.sdk.openadsdk.mediation.model.AdNetworkModel;
import com.bytedance.sdk.openadsdk.mediation.report.AdLogReporter;
import com.bytedance.sdk.openadsdk.mediation.util.AdInfoConverter;
import com.bytedance.sdk.openadsdk.mediation.util.CollectionUtils;
import com.bytedance.sdk.openadsdk.mediation.util.LogTags;
import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;
import com.bytedance.sdk.openadsdk.mediation.util.ThreadUtil;
import com.bytedance.sdk.openadsdk.mediation.util.StackTraceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses supply the format-specific parts: loadLevel (which onLevelDone and resetAndLoad use
 * to advance), checkAdLevel, getAdType and the notify callbacks. This class owns the shared ad
 * lists, the bid state and the one-shot result.
 */
public abstract class BaseAdLoader {

    // 广告位ID
    protected String adSlotId;
    // 广告位请求配置
    protected AdRequest slotConfig;
    // 取消/销毁标记
    protected final AtomicBoolean loadCancelled = new AtomicBoolean(false);
    /**
     * Checked together with loadCancelled: once either is set, bidding answers and slot results
     * stop driving the load, though results are still recorded.
     */
    protected final AtomicBoolean loadDestroyed = new AtomicBoolean(false);
    protected final AtomicBoolean loadRecycled = new AtomicBoolean(false);
    // 竞价状态（默认为-1，开始竞价时为0，成功为1，失败为2）
    protected int bidState = -1;
    // 当前请求对应的瀑布流数据配置
    protected AdResponse waterfallConfig;
    protected ErrorCodes.Detail loseDetail;
    protected double bidPrice;

    // 服务端竞价的广告
    protected final List<AdSlotItem> serverBidAds = new CopyOnWriteArrayList<>();
    // 当前瀑布流中的广告
    protected List<AdNetworkModel> waterfallAds = new CopyOnWriteArrayList<>();
    // 低价广告
    protected List<AdNetworkModel> lowPriceAds = new CopyOnWriteArrayList<>();
    // 准备好的广告
    protected final List<AdNetworkModel> readyAds = new CopyOnWriteArrayList<>();
    // 被serverBidding过滤掉的广告
    protected List<AdNetworkModel> filteredAds = new CopyOnWriteArrayList<>();

    // 扩展数据
    protected Map<String, Object> extras = new HashMap<>();
    /**
     * A win notice goes out only when the request config exists, has bid notification enabled, and
     * the ad took part in multi, client or server bidding. A null config sends nothing.
     */
    private void notifyBidWin(AdNetworkModel winnerAd) {
        if (winnerAd != null) {
            if (slotConfig != null) {
                if (!slotConfig.isBidNotifyEnabled()) {
                    return;
                }
                if (winnerAd.isMultiBiddingAd() || winnerAd.isClientBiddingAd() || winnerAd.isServerBiddingAd())
                    winnerAd.bidWinNotify(null);
            }
        }
    }

    // 服务端竞价成功后，广告位不在竞价结果中时返回true
    @JProtect
    public boolean isFilteredByServerBidding(String slotId) {
        // A slot counts as filtered only after a successful server bid (bidState 1) with level
        // bidding on. An empty id is never filtered.
        if (TextUtils.isEmpty(slotId)) return false;
        if (hasClientBidding() && isServerBidSucceeded()) {
            for (AdSlotItem serverBidAd : serverBidAds) {
                // Example: with winners [A, B], slot C gives true and slot A gives false.
                if (slotId.equals(serverBidAd.getSlotId())) return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 获取瀑布流广告（类型为1或3且未被排除）
     */
    protected List<AdSlotItem> getWaterfallAds() {
        // Returns null rather than an empty list when there is no configuration or no items;
        // initWaterfall turns null into an empty list.
        if (waterfallConfig == null || waterfallConfig.getSlotItems() == null || waterfallConfig.getSlotItems().size() == 0)
            return null;

        List<AdSlotItem> waterfallAds = new ArrayList<>();
        for (AdSlotItem adSlot : waterfallConfig.getSlotItems()) {
            if (adSlot != null
                    && !adSlot.isExcluded()
                    && (adSlot.getBiddingType() == 1 || adSlot.getBiddingType() == 3)) {
                // Only type 1 and 3 items that are not excluded form the waterfall, so a type-100
                // bidding item never appears in both lists.
                waterfallAds.add(adSlot);
            }
        }
        return waterfallAds;
    }

    /**
     * 获取服务端竞价系列ads
     */
    protected List<AdSlotItem> getServerBiddingAds() {
        if (waterfallConfig == null || waterfallConfig.getSlotItems() == null || waterfallConfig.getSlotItems().size() == 0)
            return null;

        List<AdSlotItem> serverBiddingAds = new ArrayList<>();
        for (AdSlotItem adSlot : waterfallConfig.getSlotItems()) {
            // Excluded items are kept here, unlike in getWaterfallAds.
            if (adSlot != null && adSlot.getBiddingType() == 100) {
                serverBiddingAds.add(adSlot);
            }
        }
        return serverBiddingAds;
    }

    // ----------------------广告位实际数据相关------------------------

    public MediationAdInfo getFirstAd() {
        // Returns null when ad info is disabled globally. Otherwise it returns the first entry of
        // getAllAds, which places ready ads ahead of the sorted rest.
        if (!AdnRegistry.getInstance().isAdInfoEnabled()) {
            return null;
        }
        List<AdNetworkModel> adNetworks = getAllAds();
        if (adNetworks == null || adNetworks.size() == 0) {
            return null;
        }
        return AdInfoConverter.toAdInfo(adNetworks.get(0), false);
    }

    /**
     * Subclasses override this. loadSlots asks AdAdapterFactory for an adapter of this type and
     * fails the slot at once if none comes back.
     */
    public int getAdType() {
        return -1;
    }

    // 是否为预加载任务，子类按需覆盖
    protected boolean isPreloadEnabled() {
        // While this is false, removeShownAds does nothing.
        return false;
    }

    // 是否有可用的广告
    protected boolean hasCachedAds() {
        // filteredAds are not counted, so ads removed by server bidding cannot make the load
        // succeed.
        return readyAds.size() != 0 || waterfallAds.size() != 0 || lowPriceAds.size() != 0;
    }

    protected final AtomicBoolean allAdsLoaded = new AtomicBoolean(false);
    public boolean isAllLoaded() {
        // Without low-price bidding there is nothing to wait for. Otherwise the answer is true
        // once allAdsLoaded is set or loadState reports no remaining slots.
        if (!hasLowPriceAds()) {
            return true;
        }
        return allAdsLoaded.get() || loadState.getRemainingCount() == 0;
    }

    public List<AdNetworkModel> getCandidateAds() {
        // Builds a fresh sorted copy of waterfall and low-price ads, leaving out ready and
        // filtered ads; changing the result does not touch the fields.
        List<AdNetworkModel> candidateList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(waterfallAds)) {
            candidateList.addAll(waterfallAds);
        }
        if (!CollectionUtils.isEmpty(lowPriceAds)) {
            candidateList.addAll(lowPriceAds);
        }

        AdSorter.sort(candidateList, AdSorter.defaultComparator());
        return candidateList;
    }

    public List<AdNetworkModel> getAllAds() {
        // Filtered, waterfall and low-price ads are sorted together. readyAds are then inserted
        // unsorted at the front, so ready ads always come first in their own order.
        List<AdNetworkModel> allAds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(filteredAds)) {
            allAds.addAll(filteredAds);
        }
        if (!CollectionUtils.isEmpty(waterfallAds)) {
            allAds.addAll(waterfallAds);
        }
        if (!CollectionUtils.isEmpty(lowPriceAds)) {
            allAds.addAll(lowPriceAds);
        }
        AdSorter.sort(allAds, AdSorter.defaultComparator());
        if (!CollectionUtils.isEmpty(readyAds)) {
            allAds.addAll(0, readyAds);
        }
        return allAds;
    }

    public List<AdNetworkModel> getFilteredAds() {
        // Sorted copy of the ads that server bidding removed from the waterfall.
        List<AdNetworkModel> originList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(filteredAds)) {
            originList.addAll(filteredAds);
        }
        AdSorter.sort(originList, AdSorter.defaultComparator());
        return originList;
    }

    // ----------------------广告位请求相关------------------------
    // 按层级加载广告
    protected abstract void loadLevel(int maxLevel, boolean clientBidding);

    /**
     * 回调请求广告成功
     */
    protected abstract void notifyLoadSuccess();

    /**
     * 回调请求广告失败
     */
    protected abstract void notifyLoadFailed(AdError sendError, LoadResultDetail adDivideResult);

    /**
     * Empty by default; subclasses may override it to react to failed ads.
     */
    protected void onPartialLoadFailed(List<AdNetworkModel> failedAds, AdError error) {
    }

    protected abstract void notifyLoadFailedAds(List<AdNetworkModel> failedAds, AdError sendError);

    protected abstract void destroy();

    // 广告数量满足时回调成功
    protected void checkLoadComplete() {
        // Does nothing until ready plus waterfall ads reach the requested count. If ready ads
        // alone meet it, the load succeeds at once. Otherwise it needs a waterfall ad that sorts
        // first in its level, and, with low-price bidding, all low-price loads done. Example:
        // count 2, one ready ad and one waterfall ad that is not top of its level gives no result
        // yet.
        if (hasEnoughAds()) {
            if (readyAds.size() >= getAdCount()) {
                MediationLogger.debug("PAGMediationSDK", LogTags.buildTag(adSlotId)
                        + "throw successful recovery_P -layer pool ads satisfied the quantity, returned directly ...");
                deliverSuccess();
                return;
            }
            // Any single qualifying waterfall ad is enough; the loop stops at the first.
            for (AdNetworkModel waterfallAd : waterfallAds) {
                if (isTopOfLevel(waterfallAd) && isAllLoaded()) {
                    MediationLogger.debug("PAGMediationSDK", LogTags.buildTag(adSlotId)
                            + "throw successful recovery _ advertisements in the ordinary layer pool meet the quantity, and meet the return conditions of Client Bidding, give successful callbacks, return directly ...... ");
                    deliverSuccess();
                    return;
                }
            }
        }
    }

    /**
     * Used after a bidding answer rebuilds the waterfall. It restarts from level 0 with client
     * bidding off, then checks at once whether the ads already held meet the count.
     */
    protected void resetAndLoad() {
        loadLevel(0, false);
        checkLoadComplete();
    }

    protected abstract boolean checkAdLevel(AdSlotItem itemAdSlot, int level);

    // 广告是否为其层级中排序第一的普通广告
    protected boolean isTopOfLevel(AdNetworkModel adNetworkModel) {
        // Finds the ad's level through loadSort, which onSlotResult sets to the level number. It
        // sorts a copy of that level's items by their natural order and compares the first item's
        // slot id. Non-normal ads, a missing level map or an empty level all give false.
        if (adNetworkModel != null && !TextUtils.isEmpty(adNetworkModel.getAdNetworkSlotId())) {
            if (!adNetworkModel.isNormalAd()) {
                return false;
            }
            if (levelAds == null) {
                return false;
            }
            List<AdSlotItem> slotItems = levelAds.get(adNetworkModel.getLoadSort());
            if (CollectionUtils.isEmpty(slotItems)) {
                return false;
            }
            // Sorting a copy keeps levelAds in its configured order.
            List sortedItems = new ArrayList<>();
            sortedItems.addAll(slotItems);
            Collections.sort(sortedItems);
            if (CollectionUtils.isEmptyList(sortedItems)) {
                return false;
            }
            if (adNetworkModel.getAdNetworkSlotId().equals(((AdSlotItem) sortedItems.get(0)).getSlotId())) {
                return true;
            }
        }
        return false;
    }

    // ----------------------频控状态判断相关------------------------
    // 请求广告的配置信息
    protected int maxLayer;
    /**
     * levels holds the keys of levelAds in LevelSorter order, and loadSlots indexes into it. Once
     * removeShownAds drops empty levels, a level's position in the list can differ from its
     * number.
     */
    protected List<Integer> levels;
    protected Map<Integer, List<AdSlotItem>> levelAds;

    // 当前是否有loader正在请求广告
    protected boolean loading;

    /**
     * Becomes true in startLoad and false in endLoad when a result is delivered.
     */
    protected boolean isRequesting() {
        return loading;
    }

    protected AtomicBoolean extrasSent = new AtomicBoolean(false);

    protected int getAdCount() {
        // Without a request config, one ad is expected.
        return slotConfig == null ? 1 : slotConfig.getAdCount();
    }

    protected boolean isReadyAdsEnough() {
        return readyAds.size() >= getAdCount();
    }

    protected boolean hasEnoughAds() {
        // Low-price ads are not counted here, unlike in hasCachedAds.
        return readyAds.size() + waterfallAds.size() >= getAdCount();
    }

    // ---------------------竞价状态属性--------------------

    protected boolean clientBidding;
    /**
     * Decides whether isAllLoaded and the bidding success path wait on loadState; removeShownAds
     * can clear it.
     */
    protected boolean lowPriceBidding;
    protected boolean isUpdatedInIntervalRequest = false;

    protected boolean isActive = true;
    protected int loadCount = 0;

    protected boolean hasClientBidding() {return clientBidding;}

    protected boolean hasLowPriceAds() {return lowPriceBidding;}

    /**
     * Holds the bid token, server extra and status. Every accessor below tolerates a null bidInfo
     * by returning null or 0, or by doing nothing.
     */
    protected BidInfo bidInfo = new BidInfo();
    protected String getBidToken() {
        return bidInfo != null ? bidInfo.bidToken : null;
    }

    protected void setBidToken(String bidToken) {
        if (bidInfo != null)
            bidInfo.bidToken = bidToken;
    }

    protected String getServerBidExtra() {
        return bidInfo == null ? null : bidInfo.serverBidExtra;
    }

    /**
     * 获取竞价状态
     */
    public int getBidStatus() {
        // This reads bidInfo.status, which is separate from the bidState field that tracks the
        // server-bidding round.
        return bidInfo != null ? bidInfo.status : 0;
    }

    /**
     * 设置竞价状态
     */
    protected void setBidStatus(int status) {
        if (bidInfo != null)
            bidInfo.status = status;
    }

    protected void setBidStatusReady() {
        if (bidInfo != null)
            bidInfo.status = 2;
    }

    protected boolean isBidResponded() {
        // True both for 1 (won) and 2 (failed); -1 (never started) and 0 (in flight) give false.
        return bidState > 0;
    }

    protected boolean isServerBidSucceeded() {
        return bidState == 1;
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    // ----------------------扩展信息相关------------------------
    /**
     * 使用serverBiddingExtra透传广告数据
     */
    @JProtect
    protected void putServerBidExtraToAds() {
        // Stamps the latest server extra under server_bidding_extra on every ready, low-price and
        // waterfall ad. Filtered ads are skipped, and nothing happens unless level bidding is on
        // and an extra was received.
        if (!hasClientBidding()) {
            return;
        }
        if (bidInfo != null && !TextUtils.isEmpty(bidInfo.serverBidExtra)) {
            for (AdNetworkModel readyAd : readyAds) {
                readyAd.putEventParam("server_bidding_extra", bidInfo.serverBidExtra);
            }
            for (AdNetworkModel lowPriceAd : lowPriceAds) {
                lowPriceAd.putEventParam("server_bidding_extra", bidInfo.serverBidExtra);
            }
            for (AdNetworkModel waterfallAd : waterfallAds) {
                waterfallAd.putEventParam("server_bidding_extra", bidInfo.serverBidExtra);
            }
        }
    }

    // ----------------------serverbidding相关------------------------
    protected Map<String, AdAdapterBase> adapters = new ConcurrentHashMap<>();
    /**
     * Bid ads from the last bidding answer, replaced on each answer.
     */
    protected List<BidAdInfo> bidAdList;

    /**
     * 开始竞价
     */
    @JProtect
    protected void startServerBidding(Context context, AdRequest slotConfig, List<AdSlotItem> adItems, boolean clientBidding) {
        // With no bidding manager nothing happens, and bidState stays -1, so the waterfall alone
        // decides. Otherwise bidState becomes 0, which start and onLevelDone read as an answer
        // still to come. The adapters map is shared with the manager, and loadSlots uses the same
        // map to skip slots already started.
        ServerBiddingManager waterFallBidManager = ServerBiddingProvider.get();
        if (waterFallBidManager != null) {
            bidState = 0;
            if (bidInfo != null) bidInfo.biddingStarted = true;
            BiddingRequest biddingRequest = new BiddingRequest();
            biddingRequest.slotConfig = slotConfig;
            biddingRequest.adItems = adItems;
            biddingRequest.waterfallConfig = waterfallConfig;
            biddingRequest.clientBidding = clientBidding;
            biddingRequest.adStyle = slotConfig != null ? slotConfig.getAdStyle() : 1;
            waterFallBidManager.requestBidding(adapters, context, biddingRequest, new ServerBiddingManager.Callback() {
                @Override
                public void onResult(BiddingResult bidResult) {
                    onServerBiddingResult(slotConfig, adItems, bidResult);
                }
            });
        }
    }

    /**
     * Handles the answer in order: keep the server extra, report the round, account the items in
     * loadState, then either rebuild from the winners (bidState 1) or mark failure (bidState 2)
     * and settle or wait.
     */
    private void onServerBiddingResult(AdRequest slotConfig, List<AdSlotItem> adItems, BiddingResult bidResult) {
        if (bidInfo != null && bidResult != null && !TextUtils.isEmpty(bidResult.serverBidExtra)) {
            bidInfo.serverBidExtra = bidResult.serverBidExtra;
        }
        String adStrategyCode = waterfallConfig != null ? waterfallConfig.getStrategyCode() : null;
        if (bidResult != null) {
            bidAdList = bidResult.bidAds;
            // Reported as 1 if slots were still loading when the answer arrived, else 0.
            int loadTotal = loadState.isLoading() ? 1 : 0;
            AdLogReporter.reportBidding(slotConfig, bidResult.code, bidResult.message, adStrategyCode, bidResult.serverBidExtra, loadTotal, bidResult.costTime, bidResult.extra);
        }
        if (adItems != null) {
            // Registers one started load per item sent to bidding, then records a single
            // successful result at level 0 for the round.
            for (int i = 0, length = adItems.size(); i < length; i++) {
                loadState.onLoadStart(null);
            }
        }
        loadState.onLoadResult(0, true);
        if (bidResult != null && !CollectionUtils.isEmpty(bidResult.winners)) {
            bidState = 1;
            // A cancel or destroy returns here after bidState and the loadState bookkeeping are
            // updated, so the round still reads as answered.
            if (loadCancelled.get() || loadDestroyed.get()) {
                return;
            }
            if (handler != null) {
                // Clears handler messages 4, 1 and 3. The timeout message 2 is kept, so the
                // rebuilt load is still bounded by the original timeout.
                handler.removeMessages(4);
                handler.removeMessages(1);
                handler.removeMessages(3);
            }
            serverBidAds.clear();
            if (bidResult.winners != null)
                serverBidAds.addAll(bidResult.winners);
            // Rebuilds levels from the winners only. Its filterServerBidding step moves loaded
            // waterfall ads that are not winners into filteredAds.
            initWaterfall(serverBidAds, waterfallConfig.isLevelBidding());
            if (CollectionUtils.isEmpty(serverBidAds)) {
                // 没p、广告没赢
                MediationLogger.info("PAGMediationSDK", LogTags.buildTag(adSlotId) + "serverBidding response ......... There is no P layer, and ordinary advertisements have not won ..... directly");
                if ((readyAds != null && readyAds.size() > 0) || (waterfallAds != null && waterfallAds.size() > 0) || (lowPriceAds != null && lowPriceAds.size() > 0)) {
                    if (lowPriceBidding) {
                        if (isAllLoaded()) {
                            MediationLogger.info("PAGMediationSDK", LogTags.buildTag(adSlotId) + "If there is client bidding and the conditions for triggering a successful callback are met, then a successful callback is given....");
                            deliverSuccess();
                        }
                    } else {
                        MediationLogger.info("PAGMediationSDK", LogTags.buildTag(adSlotId) + "No client bidding....Successful callback....");
                        deliverSuccess();
                    }
                } else {
                    deliverFailure(new AdError(20005, AdError.messageOf(20005)), null);
                }
            } else {
                MediationLogger.info("PAGMediationSDK", LogTags.buildTag(adSlotId) + "serverBidding responds back.......Start requesting waterFallConfig from scratch");
                // Restarting from level 0 does not request slots twice, because loadSlots skips
                // any slot whose adapter is already recorded.
                resetAndLoad();
            }
        } else {
            // Failed or empty answer: the waterfall built in start stays as it is.
            bidState = 2;
            if (loadCancelled.get() || loadDestroyed.get()) {
                return;
            }
            MediationLogger.info("PAGMediationSDK", LogTags.buildTag(adSlotId)
                    + "serverBidding response failed .........");
            //竞价失败，判断全局加载是否结束，如果结束则直接返回回调，否则等待其他广告加载回来之后再回调
            if (!loadState.isLoading() && loadState.isFinished()) {
                MediationLogger.info("PAGMediationSDK", LogTags.buildTag(adSlotId) + "all ads have been loaded ...");
                if (((readyAds != null && readyAds.size() > 0) || (waterfallAds != null && waterfallAds.size() > 0))
                        || (lowPriceAds != null && lowPriceAds.size() > 0)) {
                    MediationLogger.info("PAGMediationSDK", LogTags.buildTag(adSlotId) +
                            "exchange's response failed and all advertisements have been loaded, then successfully recovered ...");
                    deliverSuccess();
                } else {
                    if (waterfallConfig != null && waterfallConfig.isNoAggregation()) {
                        deliverFailure(new AdError(10013, AdError.messageOf(10013)), null);
                    } else {
                        deliverFailure(new AdError(20005, AdError.messageOf(20005)), null);
                    }
                }
            } else {
                checkLoadComplete();
            }
        }
        // Skipped when the load was cancelled or destroyed, since those paths return earlier.
        if (bidResult != null && bidResult.needRefresh) {
            SettingsManager.from(AdnRegistry.getInstance()).getConfig().refresh(1);
        }
    }

    /**
     * 过滤serverBidding之后返回的广告
     */
    @JProtect
    protected void filterServerBidding(List<AdSlotItem> serverAds) {
        // With no winners, every loaded waterfall ad is cleared without being kept in filteredAds.
        // Otherwise each loaded ad whose network slot id matches no winner moves from waterfallAds
        // to filteredAds. Removing while iterating works because waterfallAds, as initialized
        // here, is a CopyOnWriteArrayList whose iterator walks a snapshot.
        if (serverAds == null || serverAds.size() == 0) {
            waterfallAds.clear();
            MediationLogger.info("PAGMediationSDK", LogTags.buildTag(adSlotId) + "There is no winning ordinary advertisement, ordinary advertisements are all filtered out:" + waterfallAds.size());
            return;
        }
        for (AdNetworkModel model : waterfallAds) {
            boolean filter = true;
            for (AdSlotItem adSlot : serverAds) {
                if ((model != null && adSlot != null && (model.getAdNetworkSlotId().equals(adSlot.getSlotId()))))
                {
                    filter = false;
                    break;
                }
            }
            if (filter) {
                MediationLogger.info("PAGMediationSDK", LogTags.buildTag(adSlotId) + "Ads that have responded: " + model.getAdNetworkSlotId() + " are not in the waterFall list of severBidding and need to be removed");
                waterfallAds.remove(model);
                filteredAds.add(model);
            }
        }

        MediationLogger.info("PAGMediationSDK", LogTags.buildTag(adSlotId) + "The advertisements that have responded have been filtered by serverBidding: " + waterfallAds.size());
    }

    /**
     * 通知竞价结果：列表中的广告竞价成功，其余低价广告竞价失败
     */
    public void notifyBidResult(List<AdNetworkModel> winnerLowPriceAds) {
        // Every listed ad gets a win notice. Then each low-price ad not in the list, matched by
        // identity rather than equals, gets a LOW_PRICE lose notice. Example: low-price [A, B, C]
        // and winners [B] give lose notices to A and C. A null or empty list sends nothing.
        if (winnerLowPriceAds != null && winnerLowPriceAds.size() != 0) {
            List<AdNetworkModel> winnerLowPriceAdsTemp = new ArrayList<>();
            winnerLowPriceAdsTemp.addAll(winnerLowPriceAds);
            for (AdNetworkModel adNetworkModel : winnerLowPriceAdsTemp) {
                notifyBidWin(adNetworkModel);
            }
            if (lowPriceAds.size() == 0)
                return;
            List<AdNetworkModel> tempLowPriceAds = new ArrayList<>();
            tempLowPriceAds.addAll(lowPriceAds);
            for (AdNetworkModel temp : tempLowPriceAds) {
                boolean isNotWin = true;
                for (AdNetworkModel adNetworkModel : winnerLowPriceAds) {
                    if (adNetworkModel != null && temp != null && adNetworkModel == temp) {
                        isNotWin = false;
                        break;
                    }
                }

                if (isNotWin) {
                    notifyBidLose(temp, ErrorCodes.ErrorCode.LOW_PRICE);
                }
            }
        }
    }

    protected void notifyBidLose(AdNetworkModel winnerAd,  ErrorCodes.ErrorCode bidLoseReason) {
        if (winnerAd == null)
            return;

        // Nothing is sent without a request config or a reason, or when bid notification is off.
        // The reason travels under bidding_lose_reason.
        if (slotConfig == null || bidLoseReason == null) {
            return;
        }
        if (!slotConfig.isBidNotifyEnabled()) {
            return;
        }
        Map<String, Object> extras = new HashMap<>();
        extras.put("bidding_lose_reason", bidLoseReason);
        winnerAd.bidLoseNotify(extras);
    }

    // ---------------------------waterfall----------------------------

    // 仅用于发送请求广告消息的Handler
    protected Handler handler;

    // 加载状态
    protected LoadState loadState = new LoadState();

    /**
     * Order matters: levels are built (bidding levels when client bidding is on), removeShownAds
     * prunes shown slots and empty levels before LevelSorter sorts, and loadState receives the
     * final levels and slot lists before filterServerBidding trims loaded ads. start calls it with
     * the waterfall items, and a winning bid answer calls it with the winners; each call replaces
     * levels and levelAds.
     */
    @JProtect
    protected void initWaterfall(List<AdSlotItem> adSlots, boolean clientBidding) {
        if (adSlots == null)
            adSlots = new ArrayList<>();
        // 创建分层广告数据
        Map<Integer, List<AdSlotItem>> levelMap = (clientBidding ? LevelBuilder.buildBiddingLevels(adSlots) : LevelBuilder.buildLevels(adSlots));
        levelAds = levelMap == null ? new HashMap<>() : levelMap;
        // 初始化广告层级信息
        levels = new ArrayList<>();
        levels.addAll(levelAds.keySet());
        removeShownAds();
        LevelSorter.sort(levels);
        loadState.setLevels(levels);
        loadState.setSlots(adSlots, getServerBiddingAds(), getWaterfallAds());
        filterServerBidding(adSlots);
    }

    /**
     * 预加载V3时移除已展示的广告和空层级
     */
    protected void removeShownAds() {
        // Applies only to preload loads whose strategy version for this slot and bid status is 3.
        if (!isPreloadEnabled()) {
            return;
        }
        if (PreloadStrategyManager.getInstance().getStrategyVersion(adSlotId, getBidStatus()) != 3) {
            return;
        }
        int serverBiddingCount = 0;
        int waterFallCount = 0;
        for (List<AdSlotItem> adSlotItems : levelAds.values()) {
            // Shown slots are removed from levelAds in place. Walking backwards keeps removals
            // from skipping items. The remaining items are counted by bidding type.
            for (int i = adSlotItems.size() - 1; i >= 0; i--) {
                AdSlotItem item = adSlotItems.get(i);
                if (ShownAdRecorder.isShown(item.getSlotId())) {
                    MediationLogger.debug("PAGMediationSDK", "ignore shown ad ", item.getSlotId(), "for preL V3");
                    adSlotItems.remove(item);
                    continue;
                }
                int biddingType = item.getBiddingType();
                if (biddingType == 2) {
                    serverBiddingCount++;
                } else if (biddingType == 1 || biddingType == 3) {
                    waterFallCount++;
                }
            }
        }

        for (Map.Entry<Integer, List<AdSlotItem>> listEntry : levelAds.entrySet()) {
            Integer key = listEntry.getKey();
            if (listEntry.getValue().isEmpty()) {
                MediationLogger.debug("PAGMediationSDK", "ignore level", key, "for preL V3");
                // key is an Integer, so this removes the level number by value rather than by
                // index. The emptied list stays in levelAds.
                levels.remove(key);
            }
        }
        // If every level was emptied, both bidding flags are left as they were.
        if (levels.isEmpty()) {
            MediationLogger.debug("PAGMediationSDK", "no config after ignore shown ads for preL V3");
            return;
        }
        // With no remaining type-2 item, clientBidding is turned off, and with no type 1 or 3
        // item, lowPriceBidding is too. initWaterfall has already chosen its level builder, so
        // only later reads see the change.
        if (serverBiddingCount == 0) {
            clientBidding = false;
        }
        if (waterFallCount == 0) {
            lowPriceBidding = false;
        }
    }

    protected void reportStack(boolean bidding, StackTraceElement[] stackTraceElements) {
        // Reports the given stack with scene 3, only for bidding loads.
        if (!bidding) {
            return;
        }
        AdLogReporter.reportStack(null, slotConfig, StackTraceUtil.format(stackTraceElements), 3);
    }

    public void reportShowStack(AdNetworkModel adWrapper) {
        // When stack reporting is enabled globally, this reports the current thread's stack for
        // the shown ad with scene 2.
        if (!AdnRegistry.getInstance().isStackReportEnabled()) {
            return;
        }
        StackTraceElement[] traces = Thread.currentThread().getStackTrace();
        AdLogReporter.reportStack(adWrapper, slotConfig, StackTraceUtil.format(traces), 2);
    }

    // ---------------------------load engine----------------------------

    private static final int MSG_TIMEOUT = 2;
    /**
     * Set in start and used when starting networks and adapters.
     */
    protected Context context;
    /** How long a load may take before it ends with the ads it has; the settings' timeout unless set. */
    protected long timeoutMillis;
    /**
     * Set by the first deliverSuccess or deliverFailure. compareAndSet makes later calls no-ops,
     * and onSlotResult stops advancing once it is set.
     */
    private final AtomicBoolean loadNotified = new AtomicBoolean(false);
    /**
     * Position in levels of the level loadSlots last started; onLevelDone advances from it.
     */
    private int levelIndex;

    /**
     * Starts loading the rit's waterfall for the request: server bidding when the rit has
     * server-bidding slots (its answer rebuilds the waterfall), and the first level at once. An
     * unknown rit, or a test slot the rit lacks, fails with 40029. The load reports once: success
     * as soon as the first slot of a level fills or a level ends with an ad, failure when every
     * level is done without one. The load runs on the main thread, where the networks answer.
     */
    protected void startLoad(final Context context, final AdRequest request) {
        // Set on the calling thread before start is queued, so isRequesting reports the load while
        // it waits for the main thread.
        this.loading = true;
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                start(context, request);
            }
        });
    }

    private void start(Context context, AdRequest request) {
        this.context = context;
        this.slotConfig = request;
        // Starts from the rit configuration for adSlotId; the test hooks below may replace it.
        waterfallConfig = MediationManager.getInstance().getRitConfig(adSlotId);
        // A test load ("pagm_test_slot_<slot>" as bid response) runs the one slot, or fails.
        String pinnedSlot = SingleSourceLoader.extractSlotId(request != null ? request.getBidResponse() : null);
        if (pinnedSlot != null) {
            waterfallConfig = SingleSourceLoader.loadBySlotId(waterfallConfig, pinnedSlot);
        } else {
            // Otherwise a source chosen in the test suite runs only its slots of that mode, where the rit has any.
            AdResponse singleSource = SingleSourceLoader.loadSingleSource(waterfallConfig,
                    PreferenceStore.get(context, "tt_single_source").getString("single_source", null));
            if (singleSource != null) {
                waterfallConfig = singleSource;
            }
        }
        // A null configuration, from the lookup or the test narrowing, fails with 40029 before any
        // handler or timeout exists.
        if (waterfallConfig == null) {
            deliverFailure(new AdError(40029, AdError.messageOf(40029)), null);
            return;
        }
        // Every message this handler receives is treated as the timeout and ends the load with
        // whatever ads are held.
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                MediationLogger.info("PAGMediationSDK", LogTags.buildTag(adSlotId) + "load timed out");
                finishLoad();
                return true;
            }
        });
        // Example: timeoutMillis 0 with a global 3000 ms ends the load after three seconds unless
        // a result comes first.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT,
                timeoutMillis > 0 ? timeoutMillis : MediationManager.getInstance().getTimeoutMillis());
        // Level bidding turns on client bidding, which also chooses the bidding level builder in
        // initWaterfall.
        clientBidding = waterfallConfig.isLevelBidding();
        // The bidding request goes out before the waterfall is built and carries every slot item,
        // not only the type-100 ones. bidState is already 0 when the check below runs.
        if (!CollectionUtils.isEmpty(getServerBiddingAds())) {
            startServerBidding(context, request, waterfallConfig.getSlotItems(), clientBidding);
        }
        initWaterfall(getWaterfallAds(), clientBidding);
        if (levels.isEmpty()) {
            // Nothing to load unless the bidding answer brings a waterfall.
            if (bidState != 0) {
                // bidState -1 means no bidding round started, so nothing else can produce ads and
                // the load ends at once.
                finishLoad();
            }
            return;
        }
        // Level 0 starts without waiting for the bidding answer.
        loadLevel(0, clientBidding);
    }

    /**
     * Loads every slot of the level at this place in levels, each through the format's adapter and
     * the slot's network, except slots already loading or loaded (a waterfall rebuilt by bidding
     * keeps them).
     */
    protected void loadSlots(int index) {
        // An index past the end, or a cancelled or destroyed load, starts nothing and does not
        // call onLevelDone.
        if (levels == null || index >= levels.size() || loadCancelled.get() || loadDestroyed.get()) {
            return;
        }
        levelIndex = index;
        final int level = levels.get(index);
        List<AdSlotItem> items = new ArrayList<>();
        for (AdSlotItem item : levelAds.get(level)) {
            // A slot is skipped when an adapter is already recorded for its id or when the
            // subclass's checkAdLevel rejects it.
            if (!adapters.containsKey(item.getSlotId()) && checkAdLevel(item, level)) {
                items.add(item);
                // All starts come first, so an answer given at once cannot end the level early.
                loadState.onLoadStart(item.getSlotId());
            }
        }
        for (AdSlotItem item : items) {
            AdAdapterBase adapter = AdAdapterFactory.create(getAdType());
            // A missing adapter or network fails the slot at once, so the level can still
            // complete; its start is already counted.
            PAGMAdapter network = startedNetwork(item.getAdNetworkName());
            if (adapter == null || network == null) {
                onSlotResult(level, null, new AdError("network " + item.getAdNetworkName() + " cannot load ad type " + getAdType()));
                continue;
            }
            // Recording the adapter before load keeps a rebuilt waterfall from starting this slot
            // again.
            adapters.put(item.getSlotId(), adapter);
            adapter.load(context, item, slotConfig, network, new AdAdapterBase.LoadListener() {
                @Override
                public void onLoaded(AdNetworkModel ad) {
                    onSlotResult(level, ad, null);
                }

                @Override
                public void onFailed(AdError error) {
                    onSlotResult(level, null, error);
                }
            });
        }
        // A level with nothing to start counts as done at once, which may advance to the next
        // level or finish.
        if (items.isEmpty()) {
            onLevelDone();
        }
    }

    private PAGMAdapter startedNetwork(String adnName) {
        // The network is initialized only when no adapter is registered under its name. The
        // registry is then read again, so the result can still be null if initialization
        // registered nothing.
        if (AdnLoader.getAdapter(adnName) == null) {
            new AdnLoader(context).initAdn(adnName, null);
        }
        return AdnLoader.getAdapter(adnName);
    }

    private void onSlotResult(int level, AdNetworkModel ad, AdError error) {
        // The result is always recorded, and a filled ad always joins waterfallAds tagged with its
        // level, even after the load has reported or been cancelled; only the decisions below are
        // skipped.
        loadState.onLoadResult(level, ad != null);
        if (ad != null) {
            ad.setLoadSort(level);
            waterfallAds.add(ad);
        } else {
            MediationLogger.info("PAGMediationSDK", LogTags.buildTag(adSlotId) + "slot failed: " + error.code + " " + error.message);
        }
        if (loadNotified.get() || loadCancelled.get() || loadDestroyed.get()) {
            return;
        }
        if (ad != null) {
            // Example: a level of three slots, count 1, no low-price bidding; if the level's first
            // slot fills, the load succeeds without waiting for the other two.
            checkLoadComplete();
        }
        // Otherwise the level counts as done once loadState shows nothing loading.
        if (!loadNotified.get() && !loadState.isLoading()) {
            onLevelDone();
        }
    }

    private void onLevelDone() {
        // Any held ad means success. Otherwise the next index in levels is loaded, and on the last
        // level the load finishes unless a bidding answer is still pending.
        if (hasCachedAds()) {
            deliverSuccess();
        } else if (levelIndex + 1 < levels.size()) {
            loadLevel(levelIndex + 1, clientBidding);
        } else if (bidState != 0) {
            // A bidding answer still to come decides instead.
            finishLoad();
        }
    }

    private void finishLoad() {
        // Reached from the timeout, an empty start and the last level: any held ad means success,
        // otherwise 10013 for a no-aggregation configuration, else 20005.
        if (hasCachedAds()) {
            deliverSuccess();
        } else {
            int code = waterfallConfig != null && waterfallConfig.isNoAggregation() ? 10013 : 20005;
            deliverFailure(new AdError(code, AdError.messageOf(code)), null);
        }
    }

    protected void deliverSuccess() {
        // compareAndSet keeps success and failure one-shot and mutually exclusive when slot
        // callbacks, the timeout and the bidding answer race. endLoad runs first, so loading is
        // already false inside the subclass callback.
        if (loadNotified.compareAndSet(false, true)) {
            endLoad();
            notifyLoadSuccess();
        }
    }

    protected void deliverFailure(AdError error, LoadResultDetail detail) {
        if (loadNotified.compareAndSet(false, true)) {
            endLoad();
            notifyLoadFailed(error, detail);
        }
    }

    private void endLoad() {
        // Only the timeout message is removed. Any other queued message still reaches finishLoad,
        // whose deliver calls are then no-ops.
        loading = false;
        if (handler != null) {
            handler.removeMessages(MSG_TIMEOUT);
        }
    }

    /**
     * The load has reported its result.
     */
    protected boolean isLoadFinished() {
        // loadNotified is never reset in this class, so a loader reports exactly one result.
        return loadNotified.get();
    }
}
