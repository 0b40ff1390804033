/*
 * Persists a queue of popup entries as one JSON string in a preference store, with a separate
 * count key that emptiness checks read without parsing. savePopupList merges new entries and sorts
 * them by load time, so peekPopup's first non-null entry is the oldest. removePopup deletes by ad
 * id and rewrites both keys. A last-popup timestamp kept in the same store spaces successive
 * popups, and clearPopupList calls clear on that whole store.
 */
package app.popup;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.miui.zeus.mimo.sdk.utils.GsonHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ad.util.Logger;
import core.util.PrefsStore;

public class ActivatePopupCache {
    private static final String KEY_LAST_POPUP_TIME = "key_last_activate_popup_time";
    private static final String KEY_POPUP_LIST = "key_prepare_activate_popup_list";
    private static final String KEY_POPUP_LIST_COUNT = "key_prepare_activate_popup_count";
    private static final String STORE_NAME = "activate-popup-prefs";
    /**
     * Created lazily by getStore on first use; every method reaches the store through getStore.
     */
    public static PrefsStore store;

    public static PrefsStore getStore() {
        if (store == null) {
            store = new PrefsStore(STORE_NAME);
        }
        return store;
    }

    /**
     * With removeSameBefore, stored entries whose ad id matches an incoming entry are dropped
     * first, so the incoming ones replace them; duplicates within infoList itself are kept.
     * Example: stored ids {1, 2} plus incoming {2, 3} give {1, 2, 3}, holding the new 2.
     */
    public static void savePopupList(List<ActivatePopupInfo> infoList, boolean removeSameBefore) {
        if (infoList == null || infoList.isEmpty()) {
            return;
        }
        List<ActivatePopupInfo> newlist = loadPopupList();
        if (newlist != null) {
            if (removeSameBefore) {
                List<ActivatePopupInfo> tempList = new ArrayList<>();
                for (ActivatePopupInfo tempInfo : infoList) {
                    int index = indexOfPopup(newlist, tempInfo);
                    if (index != -1) {
                        tempList.add(newlist.get(index));
                    }
                }
                newlist.removeAll(tempList);
            }
            newlist.addAll(infoList);
        } else {
            // With no stored or readable list, the caller's own list is sorted below and saved, so
            // its order changes.
            newlist = infoList;
        }
        // Oldest load time first.
        Collections.sort(newlist, new Comparator<ActivatePopupInfo>() {
            @Override // java.util.Comparator
            public int compare(ActivatePopupInfo a, ActivatePopupInfo b) {
                // Equal load times return 0; Collections.sort is stable, so such entries keep
                // their merged order, with stored ones before incoming.
                if (a.getLoadTime() == b.getLoadTime()) {
                    return 0;
                }
                if (a.getLoadTime() < b.getLoadTime()) {
                    return -1;
                }
                return 1;
            }
        });
        getStore().putString(KEY_POPUP_LIST, GsonHolder.getGson().toJson(newlist));
        // The count is written after the list; isPopupListEmpty relies on the count alone.
        getStore().putInt(KEY_POPUP_LIST_COUNT, newlist.size());
    }

    public static void clearPopupList() {
        // Clears the whole store, which also holds the last-popup time.
        getStore().clear();
    }

    public static void removePopup(ActivatePopupInfo currentInfo) {
        // Trusts the count: if it reads 0, a stored list is left untouched.
        if (isPopupListEmpty()) {
            return;
        }
        List<ActivatePopupInfo> newlist = loadPopupList();
        if (newlist != null && !newlist.isEmpty()) {
            int index = indexOfPopup(newlist, currentInfo);
            if (index == -1) {
                return;
            }
            newlist.remove(index);
            getStore().putString(KEY_POPUP_LIST, GsonHolder.getGson().toJson(newlist));
            getStore().putInt(KEY_POPUP_LIST_COUNT, newlist.size());
            return;
        }
        // Reached when the stored JSON is missing, unparsable or an empty array; resetting the
        // count lets the loop that polls isPopupListEmpty stop.
        getStore().putInt(KEY_POPUP_LIST_COUNT, 0);
    }

    /**
     * Linear search by ad id that returns the first match or -1; null list entries are skipped,
     * but currentInfo must be non-null.
     */
    public static int indexOfPopup(List<ActivatePopupInfo> newlist, ActivatePopupInfo currentInfo) {
        for (int i = 0; i < newlist.size(); i++) {
            ActivatePopupInfo tempInfo = newlist.get(i);
            if (tempInfo != null && tempInfo.getAdId() == currentInfo.getAdId()) {
                return i;
            }
        }
        return -1;
    }

    public static List<ActivatePopupInfo> loadPopupList() {
        List<ActivatePopupInfo> infoList = null;
        String content = getStore().getString(KEY_POPUP_LIST, null);
        if (TextUtils.isEmpty(content)) {
            // Missing or empty content gives null rather than an empty list, and callers treat
            // both as no queue.
            return null;
        }
        try {
            infoList = (List) GsonHolder.getGson().fromJson(content, new TypeToken<List<ActivatePopupInfo>>() {
            }.getType());
        } catch (Exception e) {
            // Malformed JSON is logged and yields null.
            Logger.w("ActivatePopupCache", e.getMessage());
        }
        return infoList;
    }

    public static boolean isPopupListEmpty() {
        return getPopupCount() == 0;
    }

    public static int getPopupCount() {
        return getStore().getInt(KEY_POPUP_LIST_COUNT, 0);
    }

    /**
     * Because savePopupList keeps the list sorted, the first non-null entry is the one with the
     * earliest load time; returns null when nothing is stored or every entry is null.
     */
    public static ActivatePopupInfo peekPopup() {
        int index;
        List<ActivatePopupInfo> infoList = loadPopupList();
        if (infoList != null && !infoList.isEmpty()) {
            int index2 = 0;
            while (true) {
                if (index2 >= infoList.size()) {
                    index = -1;
                    break;
                } else if (infoList.get(index2) != null) {
                    index = index2;
                    break;
                } else {
                    index2++;
                }
            }
            if (index == -1) {
                return null;
            }
            return infoList.get(index);
        }
        return null;
    }

    public static long getLastPopupTime() {
        // Returns 0 when never set, which makes the time since the last popup look long.
        return getStore().getLong(KEY_LAST_POPUP_TIME, 0L);
    }

    public static void setLastPopupTime(long time) {
        getStore().putLong(KEY_LAST_POPUP_TIME, time);
    }
}
