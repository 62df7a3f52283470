/*
 * Opens the picture-joke page by route, checks its four rows and the second row's title, and
 * copies that row. The clipboard must hold the row's picture address and title joined by a comma,
 * and a toast confirms the copy. Then the back icon must pop the page, leaving the route container
 * empty.
 */
package com.qn.kxbzbu;

import static com.qn.kxbzbu.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.app.ui.utils.NavigationHelper;
import com.qn.kxbzbu.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JokeImageTest {
    @Test
    public void jokeRowsCopyTheirAddressAndTitle() {
        MainActivity activity = launch();
        // A null argument map is passed, as this route needs no arguments.
        NavigationHelper.navigate(activity.getRouter(), "/module_flavors/jokeimage", null);
        View root = routed(activity).requireView();
        assertEquals(4, count(root, R.id.rv_joke_image));
        View second = row(root, R.id.rv_joke_image, 1);
        assertEquals("猫咪的早晨", text(second, R.id.tv_title));
        click(second, R.id.iv_copy);
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://cos-static.app.example/1046/imgs/3图片笑话/2.jpg,猫咪的早晨",
                cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制到剪切板成功", ShadowToast.getTextOfLatestToast());
        click(root, R.id.iv_back);
        assertNull(routed(activity));
    }
}
