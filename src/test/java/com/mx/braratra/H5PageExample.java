/*
 * Walks through the H5 reward page as the host app and a Unity caller would, using H5PageTest's
 * helpers and printing each step and each listener call. The first page comes from a bean with a 5
 * s reward time and a 2 s close delay. The user taps close early, stays, waits out the reward, and
 * takes the double offer. The second page comes from JSON, and the user leaves through the stay
 * dialog, so the page finishes.
 */
package com.mx.braratra;

import static com.mx.braratra.H5PageTest.click;
import static com.mx.braratra.H5PageTest.shownDialog;
import static com.mx.braratra.H5PageTest.text;
import static com.mx.braratra.H5PageTest.waitMs;

import android.app.Dialog;
import android.view.View;

import com.mxy.h5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the app's and Unity's part for the H5 reward page: opens a page from a bean and one from
 * JSON, leaves early through the stay dialog, takes the double reward, and prints each listener
 * call. Run: mvn -q test -Dtest=H5PageExample
 */
@RunWith(RobolectricTestRunner.class)
public class H5PageExample {

    /**
     * Overrides the only hook in Calls so that listener calls are printed as they happen. Its
     * calls list therefore stays empty.
     */
    private final H5PageTest.Calls printer = new H5PageTest.Calls() {
        @Override
        protected void add(String call) {
            System.out.println("  listener: " + call);
        }
    };

    @Test
    public void start() {
        MXH5Bean bean = H5PageTest.bean(5000, 2000);
        // Without showDoubleDialog set to 1, no double dialog follows the reward time (see
        // noDoubleDialogWithoutRewardOrWhenNotAsked).
        bean.setShowDoubleDialog(1);
        bean.setDoubleRate(2);
        bean.setDoubleTitle("Double your coins?");
        bean.setDoubleGiveUpText("No thanks");
        bean.setDoubleGoText("Double");
        bean.setDoubleRewardTime(3000);
        System.out.println("App opens a page from a bean: " + bean.getWebUrl());
        MXWebActivity page = H5PageTest.open(bean, printer);
        System.out.println("  title \"" + text(page, R.id.mxWebTitleTv) + "\", close in " + text(page, R.id.mxWebCountDownTv));
        // After the 2000 ms close delay the close button is shown, and the title counts down to 3
        // s of reward left.
        waitMs(2000);
        System.out.println("2 s later: title \"" + text(page, R.id.mxWebTitleTv) + "\", close button "
                + (page.closeIv.getVisibility() == View.VISIBLE ? "shown" : "hidden") + "; user taps close");
        // Closing before the reward time is over opens the stay dialog instead of finishing the
        // page.
        click(page, R.id.mxWebCloseIv);
        Dialog stay = shownDialog();
        System.out.println("  stay dialog: \"" + text(stay, R.id.mxTitleTv) + "\" \"" + text(stay, R.id.mxContentTv)
                + "\" [" + text(stay, R.id.mxClickIv) + "]; user continues");
        click(stay, R.id.mxClickIv);
        // The stay dialog holds the reward time, so 3000 ms are still left after continuing. The
        // extra 100 ms covers the few ms that showing views adds to the looper clock.
        waitMs(3100);
        Dialog twice = shownDialog();
        System.out.println("Reward time over: title \"" + text(page, R.id.mxWebTitleTv) + "\", double dialog \""
                + text(twice, R.id.mxDoubleTitleTv) + "\" " + text(twice, R.id.mxDoubleRateTv) + "; user goes for it");
        click(twice, R.id.mxDoubleGoTv);
        // The double reward becomes available 3000 ms (doubleRewardTime) after Go is tapped, so it
        // reads true here.
        waitMs(3100);
        System.out.println("3 s later: double reward " + page.getCanDoubleReward() + "; user closes the page");
        click(page, R.id.mxWebCloseIv);

        String json = "{\"webUrl\":\"https://example.com/unity\",\"h5Title\":\"Unity reward {time}\","
                + "\"rewardTime\":10000,\"showCloseBtnTime\":1000,\"stayTitle\":\"Sure?\","
                + "\"stayContent\":\"{cash} coins are waiting\",\"stayBtnContent\":\"Stay\",\"reward\":3}";
        System.out.println("Unity opens a page from JSON: " + json);
        page = H5PageTest.openFromUnity(json, printer);
        waitMs(1000);
        System.out.println("  title \"" + text(page, R.id.mxWebTitleTv) + "\"; user taps close");
        click(page, R.id.mxWebCloseIv);
        stay = shownDialog();
        System.out.println("  stay dialog: \"" + text(stay, R.id.mxContentTv) + "\"; user leaves");
        // The stay dialog's close view ends the page without reward, so isFinishing then reads
        // true.
        click(stay, R.id.mxCloseIv);
        System.out.println("  page closing: " + page.isFinishing());
    }
}
