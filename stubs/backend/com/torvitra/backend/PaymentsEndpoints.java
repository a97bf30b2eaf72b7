package com.torvitra.backend;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stars, saved cards and purchases of the main API ("/api/"), and promotion details of the
 * billing service ("/billing/").
 * <p>
 * This is a stand-in with no payment service behind it: card payments are not available (no
 * client token is issued), and every purchase (stars, subscription, job spotlight) is answered as
 * declined. Nothing is ever granted without a payment: star balances and purchases only change
 * through {@link #addStars} and {@link #recordPurchase}, which no purchase route reaches.
 * <p>
 * Plans (featured-plan): type "1" star packages, type "2" job spotlight plans. A user's wallet
 * holds their bought stars and the daily free stars left (FREE_STAR_LIMIT a day, renewed each UTC
 * day).
 */
public class PaymentsEndpoints implements Endpoints {

    static final String PLAN_TABLE = "star_plans";
    static final String WALLET_TABLE = "star_wallets";
    static final String CARD_TABLE = "payment_cards";
    static final String PURCHASE_TABLE = "star_purchases";
    static final String SUBSCRIPTION_TABLE = "star_subscriptions";
    static final String CAMPAIGN_TABLE = "promotion_campaigns";
    static final String JOB_POST_SUBSCRIPTION_TABLE = "job_post_subscriptions";
    static final int FREE_STAR_LIMIT = 5;
    static final int PURCHASE_PAGE_SIZE = 10;
    static final String DECLINED = "Payment declined: card payments are not available";

    @Override
    public void register(Router router, Store store) {
        seedPlans(store);
        router.get("/api/featured-plan", request -> plans(store, request));
        router.get("/api/fetch-purchase-history", request -> purchaseHistory(store, request));
        router.get("/api/card-listing", request -> cards(store, request));
        router.get("/api/client-token-braintree", request -> clientToken(request));
        router.post("/api/add-to-card", request -> addCard(store, request));
        router.post("/api/delete-card", request -> deleteCard(store, request));
        router.post("/api/make-transaction", request -> purchase(store, request, false));
        router.post("/api/make-subscription", request -> purchase(store, request, true));
        router.post("/api/make-post-featured", request -> purchase(store, request, false));
        router.get("/api/check-subscription", request -> checkSubscription(store, request));
        router.post("/api/submit-subscription", request -> submitSubscription(store, request));
        router.get("/billing/promotion-details/{id}", request -> promotionDetails(store, request));
    }

    // ---- plans and wallet

    private static void seedPlans(Store store) {
        synchronized (store) {
            Map<String, Map<String, Object>> table = store.table(PLAN_TABLE);
            if (!table.isEmpty()) {
                return;
            }
            // Star packages: the list shows per-star prices of 1.99, 1.49 and 0.99 for rows 2-4.
            addPlan(store, "1", "Single star", 1, "2.99", "", "");
            addPlan(store, "1", "5 stars", 5, "9.95", "", "30 days");
            addPlan(store, "1", "10 stars", 10, "14.90", "", "30 days");
            addPlan(store, "1", "25 stars", 25, "24.75", "", "30 days");
            addPlan(store, "2", "Spotlight 7 days", null, "9.99", "Your job is shown first for 7 days.", "7 days");
            addPlan(store, "2", "Spotlight 14 days", null, "17.99", "Your job is shown first for 14 days.", "14 days");
            addPlan(store, "2", "Spotlight 30 days", null, "29.99", "Your job is shown first for 30 days.", "30 days");
        }
    }

    private static void addPlan(Store store, String type, String name, Integer stars, String amount, String description, String validity) {
        String id = store.newId();
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("id", id);
        plan.put("type", type);
        plan.put("planName", name);
        plan.put("stars", stars);
        plan.put("planAmount", amount);
        plan.put("description", description);
        plan.put("validity", validity);
        plan.put("braintreePlanId", "");
        store.table(PLAN_TABLE).put(id, plan);
    }

    /**
     * The user's wallet, made on first use; the daily free stars are renewed on a new UTC day.
     * Call with the store locked.
     */
    static Map<String, Object> wallet(Store store, String userId) {
        Map<String, Object> wallet = store.table(WALLET_TABLE).computeIfAbsent(userId, k -> {
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("userId", userId);
            w.put("stars", 0);
            w.put("freeStars", FREE_STAR_LIMIT);
            w.put("day", today());
            return w;
        });
        if (!today().equals(wallet.get("day"))) {
            wallet.put("freeStars", FREE_STAR_LIMIT);
            wallet.put("day", today());
        }
        return wallet;
    }

    /**
     * Adds bought stars to a wallet (only after a completed payment; no route here completes
     * one). Call with the store locked.
     */
    static void addStars(Store store, String userId, int stars) {
        Map<String, Object> wallet = wallet(store, userId);
        wallet.put("stars", (Integer) wallet.get("stars") + stars);
    }

    /**
     * Records a completed purchase in the user's history. Call with the store locked.
     */
    static void recordPurchase(Store store, String userId, Map<String, Object> plan) {
        String id = store.newId();
        Map<String, Object> purchase = new LinkedHashMap<>();
        purchase.put("_id", id);
        purchase.put("userId", userId);
        purchase.put("planName", plan.get("planName"));
        purchase.put("stars", plan.get("stars") == null ? 0 : plan.get("stars"));
        purchase.put("amount", plan.get("planAmount"));
        purchase.put("purchasedAt", java.time.Instant.now().toString());
        store.table(PURCHASE_TABLE).put(id, purchase);
    }

    private static String today() {
        return LocalDate.now(ZoneOffset.UTC).toString();
    }

    /**
     * Plans of a type ("1" stars, "2" spotlight; none: all), with the user's balance:
     * {"code":200,"data":[...],"stars":n,"freeStars":n,"freeStarLimit":n,"subscriptionBean":...}.
     */
    private Response plans(Store store, Request request) {
        String userId = String.valueOf(request.requireUser().get("id"));
        String type = request.param("type");
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> plan : store.table(PLAN_TABLE).values()) {
                if (type == null || type.equals(plan.get("type"))) {
                    list.add(new LinkedHashMap<>(plan));
                }
            }
            Map<String, Object> wallet = wallet(store, userId);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 200);
            body.put("message", "Plans fetched");
            body.put("data", list);
            body.put("stars", wallet.get("stars"));
            body.put("freeStars", wallet.get("freeStars"));
            body.put("freeStarLimit", FREE_STAR_LIMIT);
            body.put("subscriptionBean", store.table(SUBSCRIPTION_TABLE).get(userId));
            return Response.json(body);
        }
    }

    /**
     * The user's purchases, newest first, PURCHASE_PAGE_SIZE a page from page 0:
     * {"code":200,"data":{"jobs":[...]},"next":bool,"page":"next page"}.
     */
    private Response purchaseHistory(Store store, Request request) {
        String userId = String.valueOf(request.requireUser().get("id"));
        int page;
        try {
            page = Integer.parseInt(request.param("page") == null ? "0" : request.param("page").trim());
        } catch (NumberFormatException e) {
            throw new ApiException(400, "page must be a number");
        }
        if (page < 0) {
            throw new ApiException(400, "page must not be negative");
        }
        synchronized (store) {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> purchase : store.table(PURCHASE_TABLE).values()) {
                if (userId.equals(purchase.get("userId"))) {
                    mine.add(0, purchase);
                }
            }
            int from = Math.min(page * PURCHASE_PAGE_SIZE, mine.size());
            int to = Math.min(from + PURCHASE_PAGE_SIZE, mine.size());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("jobs", new ArrayList<>(mine.subList(from, to)));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 200);
            body.put("message", "Purchase history fetched");
            body.put("data", data);
            body.put("next", to < mine.size());
            body.put("page", String.valueOf(page + 1));
            return Response.json(body);
        }
    }

    // ---- cards

    /**
     * The user's saved cards: {"code":200,"data":{"creditCards":[...]}}. The CVV is never stored,
     * so each card comes with an empty one for the user to type.
     */
    private Response cards(Store store, Request request) {
        String userId = String.valueOf(request.requireUser().get("id"));
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> card : store.table(CARD_TABLE).values()) {
                if (userId.equals(card.get("userId"))) {
                    list.add(publicCard(card));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("creditCards", list);
            return Response.ok("Cards fetched", data);
        }
    }

    private static Map<String, Object> publicCard(Map<String, Object> card) {
        Map<String, Object> out = new LinkedHashMap<>(card);
        out.remove("userId");
        out.put("cvv", "");
        return out;
    }

    /**
     * No payment service is behind this stand-in, so no client token is issued.
     */
    private Response clientToken(Request request) {
        request.requireUser();
        throw new ApiException(503, "Card payments are not available");
    }

    /**
     * Saves a card tokenized by the payment SDK (paymentNonceMethod): only its last four digits,
     * holder and expiry are kept. Answer: {"code":200,"data":{"creditCard":{...}}}.
     */
    @SuppressWarnings("unchecked")
    private Response addCard(Store store, Request request) {
        String userId = String.valueOf(request.requireUser().get("id"));
        String number = request.require("cardNumber").replaceAll("[^0-9]", "");
        String holder = request.require("cardOwnerName").trim();
        String month = request.require("expiryDateMonth").trim();
        String year = request.require("expiryDateYear").trim();
        request.require("paymentNonceMethod");
        if (number.length() < 12 || number.length() > 19) {
            throw new ApiException(400, "Invalid card number");
        }
        int m;
        int y;
        try {
            m = Integer.parseInt(month);
            y = Integer.parseInt(year);
        } catch (NumberFormatException e) {
            throw new ApiException(400, "Invalid expiry date");
        }
        LocalDate now = LocalDate.now(ZoneOffset.UTC);
        if (m < 1 || m > 12 || y < now.getYear() || (y == now.getYear() && m < now.getMonthValue())) {
            throw new ApiException(400, "This card has expired");
        }
        synchronized (store) {
            String last4 = number.substring(number.length() - 4);
            for (Map<String, Object> card : store.table(CARD_TABLE).values()) {
                if (userId.equals(card.get("userId")) && last4.equals(card.get("last4"))
                        && month.equals(card.get("expirationMonth")) && year.equals(card.get("expirationYear"))) {
                    throw new ApiException(409, "This card is already saved");
                }
            }
            String token = store.newToken();
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("userId", userId);
            card.put("token", token);
            card.put("customerId", userId);
            card.put("cardType", cardType(number));
            card.put("cardholderName", holder);
            card.put("last4", last4);
            card.put("expirationMonth", month);
            card.put("expirationYear", year);
            card.put("imageUrl", null);
            store.table(CARD_TABLE).put(token, card);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("creditCard", publicCard(card));
            return Response.ok("Card added successfully", data);
        }
    }

    /**
     * The card network from the number's prefix ("3" stays reserved for the app's add-card row).
     */
    private static String cardType(String number) {
        if (number.startsWith("4")) {
            return "Visa";
        } else if (number.startsWith("34") || number.startsWith("37")) {
            return "American Express";
        } else if (number.startsWith("5") || number.startsWith("2")) {
            return "MasterCard";
        } else if (number.startsWith("6")) {
            return "Discover";
        }
        return "Card";
    }

    private Response deleteCard(Store store, Request request) {
        String userId = String.valueOf(request.requireUser().get("id"));
        String token = request.require("token");
        synchronized (store) {
            Map<String, Object> card = store.table(CARD_TABLE).get(token);
            if (card == null || !userId.equals(card.get("userId"))) {
                throw new ApiException(404, "Card not found");
            }
            store.table(CARD_TABLE).remove(token);
            return Response.ok("Card deleted successfully", null);
        }
    }

    // ---- purchases

    /**
     * A star package, subscription or job spotlight paid with a saved card: the card and plan
     * must exist, and then the payment is declined (there is no payment service). Nothing is
     * granted.
     */
    private Response purchase(Store store, Request request, boolean subscription) {
        String userId = String.valueOf(request.requireUser().get("id"));
        String token = subscription ? request.require("paymentToken") : request.require("token");
        String planId = request.require("planId");
        synchronized (store) {
            Map<String, Object> card = store.table(CARD_TABLE).get(token);
            if (card == null || !userId.equals(card.get("userId"))) {
                throw new ApiException(404, "Card not found");
            }
            if (!store.table(PLAN_TABLE).containsKey(planId)) {
                throw new ApiException(404, "Plan not found");
            }
        }
        throw new ApiException(402, DECLINED);
    }

    // ---- the recruiter's job posting subscription (bought in the app store)

    /**
     * Whether the recruiter has a job posting subscription running: {"code":200,"data":
     * {"isSubscription":bool,"isLegacyAccount":false}}. Only a verified store purchase would start
     * one, and this stand-in verifies none, so none is ever running.
     */
    private Response checkSubscription(Store store, Request request) {
        String userId = String.valueOf(request.requireUser().get("id"));
        synchronized (store) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isSubscription", store.table(JOB_POST_SUBSCRIPTION_TABLE).containsKey(userId));
            data.put("isLegacyAccount", false);
            return Response.ok("Subscription checked", data);
        }
    }

    /**
     * An app store purchase of the job posting subscription (paymentToken from the store). The
     * stand-in cannot verify a store purchase, so it is refused and no subscription starts.
     */
    private Response submitSubscription(Store store, Request request) {
        request.requireUser();
        request.require("paymentToken");
        throw new ApiException(402, "Payment could not be verified: the app store is not available");
    }

    // ---- promotions

    /**
     * A job promotion campaign by id: {"code":200,"data":{budget, budgetType, totalSpend,
     * initializationDate, updatedOn}}.
     */
    private Response promotionDetails(Store store, Request request) {
        request.requireUser();
        String id = request.pathParam("id");
        synchronized (store) {
            Map<String, Object> campaign = store.table(CAMPAIGN_TABLE).get(id);
            if (campaign == null) {
                throw new ApiException(404, "Promotion not found");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : Arrays.asList("budget", "budgetType", "totalSpend", "initializationDate", "updatedOn")) {
                data.put(key, campaign.get(key));
            }
            return Response.ok("Promotion details fetched", data);
        }
    }
}
