/*
 * Wraps one private SharedPreferences file, "cash_stacker", in typed getters and setters. Every
 * value is stored as a string and written with apply. Lists are one string per key with entries
 * joined by newlines and the newest first, so getList and addToList must agree on that format.
 * Missing keys fall back to defaults: empty text, "0" for the balance and this app's store page
 * for the app link.
 */
package com.galtevel.cash_stacker.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Everything the app keeps on the device: the signed-in user, the balance, the ad unit ids and
 * the lists (credit history, friends, tickets, redeemed vouchers), newest entry first.
 */
public class Preferences {

    /**
     * Keys of the newline-joined lists, shared by the screens that add to them and those that show
     * them.
     */
    public static final String CREDIT_HISTORY = "CreditHistory";
    public static final String FRIEND_LIST = "FriendList";
    public static final String TICKETS = "Tickets";
    public static final String GIFT_HISTORY = "GiftHistory";

    private final SharedPreferences preferences;

    public Preferences(Context context) {
        preferences = context.getSharedPreferences("cash_stacker", Context.MODE_PRIVATE);
    }

    private String get(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    private void set(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after a set already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public String getIsLogin() {
        return get("IsLogin", "");
    }

    public void setIsLogin(String isLogin) {
        set("IsLogin", isLogin);
    }

    public String getEmail() {
        return get("Email", "");
    }

    public void setEmail(String email) {
        set("Email", email);
    }

    public String getF_UserName() {
        return get("F_UserName", "");
    }

    public void setF_UserName(String userName) {
        set("F_UserName", userName);
    }

    public void setIsFromWhwre(String isFromWhwre) {
        set("IsFromWhwre", isFromWhwre);
    }

    public String getPhotoUrl() {
        return get("PhotoUrl", "");
    }

    public String getNetBalance() {
        // The "0" default lets callers parse the balance with Integer.parseInt before anything was
        // ever credited.
        return get("NetBalance", "0");
    }

    public void setNetBalance(String netBalance) {
        set("NetBalance", netBalance);
    }

    public String getAppUpdateLink() {
        return get("AppUpdateLink", "https://play.google.com/store/apps/details?id=com.galtevel.cash_stacker");
    }

    /** Day (yyyyMMdd) of the last daily check-in. */
    public String getLastCheckIn() {
        return get("LastCheckIn", "");
    }

    public void setLastCheckIn(String day) {
        set("LastCheckIn", day);
    }

    /** The user's own referral code, made on first use and kept from then on. */
    public String getReferCode() {
        // nextInt(900000) gives 0 to 899999, so the code is a six-digit number from 100000 to
        // 999999. It is stored on the first call, so later calls return the same code.
        if (!preferences.contains("ReferCode")) {
            set("ReferCode", String.valueOf(100000 + new Random().nextInt(900000)));
        }
        return get("ReferCode", "");
    }

    public List<String> getList(String key) {
        String value = get(key, "");
        // An empty value gives an empty immutable list; otherwise a fixed-size list over the
        // split, so "b\na" gives [b, a]. Callers cannot add to either list.
        return value.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(value.split("\n"));
    }

    public void addToList(String key, String entry) {
        // Newlines in the entry become spaces so one entry stays one row; the entry goes in front,
        // so adding "c" to "b\na" stores "c\nb\na".
        String value = get(key, "");
        set(key, entry.replace('\n', ' ') + (value.isEmpty() ? "" : "\n" + value));
    }

    /** Adds the entry with today's date after it, as the history lists show it. */
    public void addDatedToList(String key, String entry) {
        // The date uses the device locale's default date style, separated by two spaces like the
        // point amounts in the history rows.
        addToList(key, entry + "  " + DateFormat.getDateInstance().format(new Date()));
    }

    /**
     * Only getters exist here for the ad unit ids, and each returns empty text until something
     * stores that key.
     */
    public String getAdMobFulScreen1() {
        return get("AdMobFulScreen1", "");
    }

    public String getAdMobFulScreen2() {
        return get("AdMobFulScreen2", "");
    }

    public String getAdMobFulScreen3() {
        return get("AdMobFulScreen3", "");
    }

    public String getAdMobFulScreen4() {
        return get("AdMobFulScreen4", "");
    }

    public String getAdMobFulScreen5() {
        return get("AdMobFulScreen5", "");
    }

    public String getAdMobBanner1() {
        return get("AdMobBanner1", "");
    }

    public String getAdMobBanner2() {
        return get("AdMobBanner2", "");
    }

    public String getAdMobBanner3() {
        return get("AdMobBanner3", "");
    }

    public String getAdMobBanner4() {
        return get("AdMobBanner4", "");
    }

    public String getAdMobBanner5() {
        return get("AdMobBanner5", "");
    }
}
