/*
 * Robolectric tests that log in against the test server, open the main screen and drive it by
 * clicking views. They cover the tab titles, the unread badge, a rotation, the green tab's
 * buttons, the notifications, the My pages and the picture preview. Server answers arrive on other
 * threads, so results are awaited with the inherited waitFor rather than asserted right after a
 * click. started() takes the next started intent off the application's queue, so each screen
 * change must be claimed in the order the app fires them. ask() reads the server's state with the
 * stored token to compare it with what the screens show, and setVerified changes the held user
 * directly.
 */
package com.normezo.view.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.normezo.ServerTestBase;
import com.normezo.common.AppPreferences;
import com.normezo.common.HttpHelper;
import com.normezo.hotel.R;
import com.normezo.model.callback.IntegerCallback;
import com.normezo.model.callback.ResponseCallback;
import com.normezo.model.domain.HotelResourceInfo;
import com.normezo.service.GreenHotelApi;
import com.normezo.view.impl.green.ApplicationDetailsActivity;
import com.normezo.view.impl.green.PictureInformationActivity;
import com.normezo.view.impl.green.TopHundredHotelListActivity;
import com.normezo.view.impl.my.AboutActivity;
import com.normezo.view.impl.my.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.imageio.ImageIO;

import replacement.server.GreenHotelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, the green tab, notifications, the My pages and the image preview. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest extends ServerTestBase {

    /**
     * The mobile number used to log in, and also the key setVerified looks up in the server's
     * users.
     */
    private static final String MOBILE = "13800000000";

    @Test
    public void mainScreenSwitchesTabsWithTheirTitlesAndShowsTheUnreadCount() {
        MainActivity main = logInAndOpenMain().get();
        TextView title = main.findViewById(R.id.toolbarTitle);
        TextView badge = main.findViewById(R.id.toolbarNoticeText);
        View pages = main.findViewById(R.id.frameLayout);
        assertEquals("绿色饭店", title.getText().toString());
        // The badge only turns visible once the unread count has come back, and the green page's
        // text only appears once the hotel has loaded, so both are awaited.
        waitFor("the unread count", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        waitFor("the green page", () -> texts(pages).contains("已是绿色饭店"));

        main.findViewById(R.id.navigation_my).performClick();
        // Idling the main looper runs the work the tab click posted, so the title and the page
        // texts are read after the switch.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("我的", title.getText().toString());
        assertEquals("个人资料\n关于\n退出登录\n", texts(pages));
        assertEquals(View.GONE, main.findViewById(R.id.toolbarMenu).getVisibility());

        // the app started again with the stored session: welcome leads straight to the main screen
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The welcome screen finishes itself after a delay on the paused clock; each poll moves
        // the clock on by 200 ms so that delay can pass.
        waitFor("the welcome screen's wait", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return welcome.isFinishing();
        });
        // The new main screen is built from the very intent the welcome screen fired.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();
        // the menu button shows once the stored hotel's sub-hotels are in, when the tab is selected
        waitFor("the statistics tab's two buttons", () -> {
            // The click is repeated inside the poll because the menu button is only refreshed when
            // the tab is selected, so a late sub-hotel answer shows on the next selection.
            again.findViewById(R.id.navigation_statistics).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return again.findViewById(R.id.toolbarMenu2).getVisibility() == View.VISIBLE;
        });
        // the cards come with their own answers, checked for every 200 ms, which may come after the sub-hotels'
        waitFor("the statistics cards", () -> {
            // Small 20 ms steps let the cards' own 200 ms checks run until their answer is on
            // screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return texts(again.findViewById(R.id.frameLayout)).contains("用电详情");
        });
        assertEquals("能耗统计", ((TextView) again.findViewById(R.id.toolbarTitle)).getText().toString());
        assertTrue(texts(again.findViewById(R.id.frameLayout)).contains("用电详情"));
        assertEquals(View.VISIBLE, again.findViewById(R.id.toolbarMenu).getVisibility());
        // No idle follows this click, so the title and the second menu button must change within
        // the click itself.
        again.findViewById(R.id.navigation_green).performClick();
        assertEquals("绿色饭店", ((TextView) again.findViewById(R.id.toolbarTitle)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.toolbarMenu2).getVisibility());
    }

    @Test
    public void theMainScreenRecreatedAfterARotationHoldsEachPageOnce() {
        ActivityController<MainActivity> main = logInAndOpenMain();
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = main.get().getSupportFragmentManager().getFragments();
        // Three fragments with exactly one of them shown means the recreated screen reused the
        // restored pages instead of adding a second set.
        assertEquals(3, pages.size());
        assertEquals(1, pages.stream().filter(page -> !page.isHidden()).count());
    }

    @Test
    public void greenTabSetsTheRequestTypeThenLeadsToTheDetailsAndTheTopHundred() throws Exception {
        ActivityController<MainActivity> controller = logInAndOpenMain();
        MainActivity main = controller.get();
        View pages = main.findViewById(R.id.frameLayout);
        waitFor("the green page", () -> texts(pages).contains("已是绿色饭店"));
        assertEquals("创建绿色饭店\n已是绿色饭店\n", texts(pages));

        main.findViewById(R.id.greenBuildBtn).performClick();
        assertEquals(ApplicationDetailsActivity.class.getName(), started(ApplicationDetailsActivity.class).getComponent().getClassName());
        // The build button records request_type 1 on the server before leaving, as read back
        // through ask.
        assertEquals(1, ask("/get_hotel_info").getJSONObject("data").getIntValue("request_type"));

        // back from the details: the hotel is reloaded and the green page shows the application's entries
        controller.pause().resume();
        waitFor("the refreshed green page", () -> texts(pages).contains("查看申请详情"));
        assertEquals("查看申请详情\n百强绿色饭店\n", texts(pages));
        main.findViewById(R.id.greenBuildBtn).performClick();
        started(ApplicationDetailsActivity.class);
        main.findViewById(R.id.greenTopHundredBtn).performClick();
        started(TopHundredHotelListActivity.class);
    }

    @Test
    public void resumeReloadsTheUserAndARejectedUserIsSentToTheHotelVerification() throws Exception {
        ActivityController<MainActivity> controller = logInAndOpenMain();
        MainActivity main = controller.get();
        View pages = main.findViewById(R.id.frameLayout);
        waitFor("the green page", () -> texts(pages).contains("已是绿色饭店"));
        main.findViewById(R.id.greenAlreadyBtn).performClick();
        started(ApplicationDetailsActivity.class);
        // The "already green" button records request_type 2, so each green button has its own
        // type.
        assertEquals(2, ask("/get_hotel_info").getJSONObject("data").getIntValue("request_type"));

        // what the server holds now is what the screen shows on its return: the hotel ...
        ask("/new/green_hotel/set_create_type?request_type=0");
        controller.pause().resume();
        waitFor("the reloaded hotel on the green page", () -> texts(pages).equals("创建绿色饭店\n已是绿色饭店\n"));

        // ... and the user
        setVerified(2);
        controller.pause().resume();
        // Requiring the message view as well as a dialog keeps another latest dialog from
        // satisfying the wait.
        waitFor("the rejection dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialogMsgText) != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View content = dialog.findViewById(R.id.dialogMsgText).getRootView();
        assertEquals("温馨提示\n实名认证未通过，请重新提交材料\n确定\n", texts(content));
        // The reloaded user, with its state 2, has been stored in the preferences.
        assertEquals(2, AppPreferences.getInstance().getUserInfo().getVerified());
        dialog.findViewById(R.id.dialogOkBtn).performClick();
        started(AuthActivity.class);
        // Confirming the dialog sends the user to the verification screen and finishes the main
        // screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void notificationsListTheMessagesMarkThemReadAndOpenTheTappedOne() throws Exception {
        ActivityController<MainActivity> controller = logInAndOpenMain();
        MainActivity main = controller.get();
        TextView badge = main.findViewById(R.id.toolbarNoticeText);
        waitFor("the unread count", () -> badge.getVisibility() == View.VISIBLE);

        main.findViewById(R.id.toolbarNoticeLayout).performClick();
        NotifyActivity notify = Robolectric.buildActivity(NotifyActivity.class, started(NotifyActivity.class)).setup().get();
        RecyclerView list = notify.findViewById(R.id.notifyList);
        waitFor("the messages", () -> list.getChildCount() == 2);
        String shown = texts(list);
        JSONObject first = ask("/new/user_message/get_list").getJSONArray("data").getJSONObject(0);
        // Each row begins with the message body and then its creation time, as held by the
        // server's first message.
        assertTrue(shown, shown.startsWith(first.getString("data") + "\n" + first.getString("createdAt") + "\n"));
        assertTrue(shown, shown.contains("欢迎使用绿色饭店平台，请先完成酒店实名认证。"));
        // askQuietly is used because a lambda cannot throw checked exceptions; once the list has
        // shown, the server's count of unread messages (status 0) must fall to zero.
        waitFor("the messages marked read", () -> askQuietly("/new/user_message/get_list_count?status=0") == 0);

        JSONObject second = ask("/new/user_message/get_list").getJSONArray("data").getJSONObject(1);
        // Tapping the second row opens that message's page, which shows the time before the body,
        // the reverse of the list row's order.
        list.getChildAt(1).performClick();
        CommonMessageActivity message = Robolectric.buildActivity(CommonMessageActivity.class, started(CommonMessageActivity.class)).setup().get();
        assertEquals("消息详情\n消息详情\n" + second.getString("createdAt") + "\n" + second.getString("data") + "\n",
                texts(message.getWindow().getDecorView()));

        // back on the main screen the badge is gone
        controller.pause().resume();
        // The resume reloads the unread count, which is now zero, so the badge hides.
        waitFor("the badge to hide", () -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void myPagesShowTheProfileAndTheVersion() {
        MainActivity main = logInAndOpenMain().get();
        main.findViewById(R.id.navigation_my).performClick();

        main.findViewById(R.id.profileItem).performClick();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, started(ProfileActivity.class)).setup().get();
        assertEquals("个人资料\n姓名\n示例用户\n手机号码\n13800000000\n电子邮箱\ndemo@hotel.example\n认证状态\n已认证\n饭店信息\n",
                texts(profile.getWindow().getDecorView()));
        profile.findViewById(R.id.profileHotelInfoLayout).performClick();
        // The hotel information row of the profile leads to the verification screen.
        started(AuthActivity.class);

        main.findViewById(R.id.aboutItem).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started(AboutActivity.class)).setup().get();
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.aboutVersionText)).getText().toString());
    }

    @Test
    public void previewPagesThroughTheGivenImagesFromTheServerStartingAtTheTappedOne() throws Exception {
        logInAndOpenMain();
        List<Integer> ids = new ArrayList<>();
        // Each image gets its own width, so the decoded bitmaps show which uploads reached the
        // preview.
        for (int width : new int[]{30, 40, 50}) {
            upload(png(width, 20), ids);
        }
        // Uploads finish on other threads in any order, so ids may not follow the widths and only
        // the set of widths is compared later.
        waitFor("the uploads", () -> ids.size() == 3);
        HotelResourceInfo resource = new HotelResourceInfo();
        resource.setFacadeBuildingMaterialList(ids);
        // A one-element array lets the anonymous callback set a flag that the waiting lambda
        // reads.
        boolean[] saved = new boolean[1];
        GreenHotelApi.submitHotelResource(1, resource, new ResponseCallback() {
            @Override
            public void onSuccess(String body) {
                saved[0] = true;
            }

            @Override
            public void onFailure() {
            }
        });
        waitFor("the facade pictures saved", () -> saved[0]);

        PictureInformationActivity pictures = Robolectric.buildActivity(PictureInformationActivity.class).setup().get();
        ViewGroup grid = pictures.findViewById(R.id.pictureSupportLayout);
        // The grid is awaited until it holds four children for the three saved pictures.
        waitFor("the picture cells", () -> grid.getChildCount() == 4);
        // The tapped cell's index must become the pager's starting item.
        grid.getChildAt(1).performClick();
        PreviewImageViewActivity preview = Robolectric.buildActivity(PreviewImageViewActivity.class,
                started(PreviewImageViewActivity.class)).setup().get();
        ViewPager pager = preview.findViewById(R.id.bigImgVp);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        Set<Integer> widths = new TreeSet<>();
        waitFor("the images from /download", () -> {
            // Picasso delivers its results in batches 200 ms apart on the (paused) clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // The set is rebuilt on every poll, so only pages holding a bitmap at that moment
            // count.
            widths.clear();
            for (int i = 0; i < pager.getChildCount(); i++) {
                ImageView page = (ImageView) pager.getChildAt(i);
                if (page.getDrawable() instanceof BitmapDrawable) {
                    widths.add(((BitmapDrawable) page.getDrawable()).getBitmap().getWidth());
                }
            }
            // With the current item at 1, all three pages are attached under ViewPager's default
            // of one page kept on each side.
            return widths.size() == 3;
        });
        assertEquals(Set.of(30, 40, 50), widths);
    }

    // ---- helpers

    /** Logs in on the login screen with the server's captcha and opens the main screen it leads to. */
    private ActivityController<MainActivity> logInAndOpenMain() {
        logInOnTheLoginScreen(MOBILE);
        return Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
    }

    /** Waits for the app to start its next screen and checks that it is the given one. */
    private static Intent started(Class<? extends Activity> cls) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call claims one start, and
        // a null result just keeps the wait going.
        waitFor(cls.getSimpleName(), () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The server's answer to a call with the stored token. */
    private JSONObject ask(String call) throws Exception {
        // The token is joined with "&" when the call already has a query and with "?" otherwise;
        // "/x?status=0" becomes "/x?status=0&token=…".
        URL url = new URL(server.url() + call + (call.contains("?") ? "&" : "?") + "token=" + AppPreferences.getInstance().getToken());
        try (InputStream in = url.openStream()) {
            return JSONObject.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Wraps checked failures in an AssertionError so it can run inside waitFor, and returns the
     * answer's "data" as an int.
     */
    private int askQuietly(String call) {
        try {
            return ask(call).getIntValue("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The hotel verification state the association's review would leave (no call of the app sets it). */
    private void setVerified(int state) throws Exception {
        // The server's monitor is held while the held user's hotel is changed.
        synchronized (server) {
            // Reflection walks from the private byMobile map to the user stored under MOBILE, then
            // to its hotel, and sets the hotel's verified int.
            Field users = GreenHotelServer.class.getDeclaredField("byMobile");
            users.setAccessible(true);
            Object user = ((Map<?, ?>) users.get(server)).get(MOBILE);
            Field hotelField = user.getClass().getDeclaredField("hotel");
            hotelField.setAccessible(true);
            Object hotel = hotelField.get(user);
            Field verified = hotel.getClass().getDeclaredField("verified");
            verified.setAccessible(true);
            verified.setInt(hotel, state);
        }
    }

    /**
     * Encodes a blank RGB image of the given size as PNG bytes; only its width and height matter
     * here.
     */
    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    private static void upload(byte[] png, List<Integer> ids) {
        GreenHotelApi.uploadFile(HttpHelper.MediaKind.IMAGE, "md5", "facade.png", png, new IntegerCallback() {
            @Override
            public void onInteger(Integer id) {
                // The callback may run on another thread, so additions are made under the list's
                // lock.
                synchronized (ids) {
                    ids.add(id);
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
