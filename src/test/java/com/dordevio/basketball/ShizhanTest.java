/*
 * Robolectric checks of the screen reached through the app's main activity. They cover the inner
 * two-page bar (id tablayout), whose selected label is bold and stays in step with its ViewPager
 * in both directions. They also check that the inner pages are kept across recreation without
 * being registered in the activity's own fragment manager. Further checks cover a three-item video
 * grid, a ten-item article list that opens ShowDocActivity in web mode, and ShowDocActivity in
 * text mode. Each test starts its own activity, so no state passes between tests.
 */
package com.dordevio.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dordevio.basketball.App.ShowDocActivity;
import com.dordevio.basketball.Fragment.GanhuoFragment;
import com.dordevio.basketball.Fragment.ZhishiFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShizhanTest {

    /**
     * True only when the label is a Spanned whose first StyleSpan is bold, so a selected label
     * must carry a span rather than a typeface set on the view.
     */
    private static boolean bold(TabLayout.Tab tab) {
        CharSequence text = tab.getText();
        // A plain String label has no spans; the empty array makes it count as not bold instead of
        // failing the cast.
        StyleSpan[] spans = text instanceof Spanned ? ((Spanned) text).getSpans(0, text.length(), StyleSpan.class) : new StyleSpan[0];
        return spans.length > 0 && spans[0].getStyle() == Typeface.BOLD;
    }

    @Test
    public void tabsAndSwipesChangeThePageAndTheBoldLabel() {
        MainActivity main = Screens.startOnTab(1);
        TabLayout tabs = main.findViewById(R.id.tablayout);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals("干货集锦", tabs.getTabAt(0).getText().toString());
        // The first inner page is selected on start, so its label is already bold before any tap.
        assertTrue(bold(tabs.getTabAt(0)));

        Screens.selectTab(main, R.id.tablayout, 1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("知识学堂", tabs.getTabAt(1).getText().toString());
        assertTrue(bold(tabs.getTabAt(1)));
        // Only one label may be bold at a time: selecting page 1 must also strip the span from
        // page 0.
        assertFalse(bold(tabs.getTabAt(0)));

        // The opposite direction: moving the pager, as a swipe would, must select and re-bold the
        // tab.
        pager.setCurrentItem(0);
        Screens.idle();
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(bold(tabs.getTabAt(0)));
    }

    @Test
    public void innerPagesBelongToTheTabAndComeBackWithTheScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // This is the outer bar (id tab_layout), a different view from the inner tablayout used in
        // the other tests.
        Screens.selectTab(controller.get(), R.id.tab_layout, 1);
        controller.recreate();
        Screens.idle();
        MainActivity main = controller.get();
        assertEquals(3, Screens.list(main, R.id.ganhuo1).getAdapter().getItemCount());
        // FragmentManager.getFragments lists only fragments added to that manager, so this
        // requires both inner pages to be children of another fragment. After recreate they come
        // back through that parent, and the grid still has its 3 rows.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            assertFalse(page instanceof GanhuoFragment || page instanceof ZhishiFragment);
        }
    }

    @Test
    public void ganhuoGridPlays() {
        MainActivity main = Screens.startOnTab(1);
        assertEquals(3, Screens.list(main, R.id.ganhuo1).getAdapter().getItemCount());
        assertEquals("投篮手型纠正", Screens.row(main, R.id.ganhuo1, 0).getText().toString());
        // Row 1 of the grid is tapped; its intent is passed with the expected file name to
        // HomeTest.assertPlays.
        HomeTest.assertPlays(Screens.tapRow(main, R.id.ganhuo1, 1), "防守滑步练习.mp4");
    }

    @Test
    public void zhishiOpensItsArticleInAWebView() {
        MainActivity main = Screens.startOnTab(1);
        Screens.selectTab(main, R.id.tablayout, 1);
        assertEquals(10, Screens.list(main, R.id.zhishi1).getAdapter().getItemCount());
        assertEquals("跳步过人", Screens.row(main, R.id.zhishi1, 0).getText().toString());
        // Tapping an article row gives an intent whose "url" extra is the article address. The
        // same intent then starts ShowDocActivity, so the page and the row must agree on that key.
        Intent intent = Screens.tapRow(main, R.id.zhishi1, 1);
        String url = "https://mp.weixin.qq.com/s/6L8n6FNy5D7_CS7ysb0Ylw";
        assertEquals(url, intent.getStringExtra("url"));
        ShowDocActivity doc = Screens.open(ShowDocActivity.class, intent);
        WebView webView = doc.findViewById(R.id.web_view);
        assertEquals(View.VISIBLE, webView.getVisibility());
        // With a url extra, ShowDocActivity shows the WebView and loads exactly that address.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void showDocShowsTheNamedDocument() {
        // docs and texts are index-aligned: entry i is the SHOWDOC value and the string resource
        // its body must equal.
        String[] docs = {"隐私政策", "用户协议"};
        int[] texts = {R.string.doc_yszc, R.string.doc_yhxy};
        for (int i = 0; i < docs.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDocActivity.class).putExtra("SHOWDOC", docs[i]);
            ShowDocActivity doc = Screens.open(ShowDocActivity.class, intent);
            assertEquals(docs[i], Screens.text(doc, R.id.tv_title));
            assertEquals(doc.getString(texts[i]), Screens.text(doc, R.id.tv_doc));
            // Without a url extra the document is shown as text, and the WebView must be GONE.
            assertEquals(View.GONE, doc.findViewById(R.id.web_view).getVisibility());
        }
    }
}
