package app.ui.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerConfigTest {
    @Test
    public void builderCarriesEachValue() {
        JSONObject json = new JSONObject();
        Map<String, String> params = Collections.singletonMap("k", "v");
        RequestConfig config = new RequestConfig.Builder().setTimeoutMillis(3000).setPosition(2).setPriority(4)
                .setParams(params).setPageType(PageType.DETAIL).setRetryCount(3).setFlags(8).setUrl("u")
                .setToken("t").setContent("c").setTitle("title").setPageIndex(1).setJson(json)
                .setClosable(true).setLevel(5).build();
        assertEquals(3000, config.getTimeoutMillis());
        assertEquals(2, config.getPosition());
        assertEquals(4, config.getPriority());
        assertSame(params, config.getParams());
        assertEquals(PageType.DETAIL, config.getPageType());
        assertEquals(3, config.getRetryCount());
        assertEquals(8, config.getFlags());
        assertEquals("u", config.getUrl());
        assertEquals("t", config.getToken());
        assertEquals("c", config.getContent());
        assertEquals("title", config.getTitle());
        assertEquals(1, config.getPageIndex());
        assertSame(json, config.getJson());
        assertTrue(config.isClosable());
        assertEquals(5, config.getLevel());
    }

    @Test
    public void binderSpansOneUnitAndTakesAFilter() {
        ViewGroupFilter[] given = new ViewGroupFilter[1];
        BaseViewBinder<View> binder = new BaseViewBinder<View>() {
            @Override
            public void setChildFilter(ViewGroupFilter filter) {
                given[0] = filter;
            }
        };
        assertEquals(1, binder.getSpanSize());
        binder.setChildFilter((group, position) -> position % 2 == 0 && group.getChildCount() > 0);
        ViewGroup group = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(false, given[0].accept(group, 0));
        group.addView(new View(group.getContext()));
        assertEquals(true, given[0].accept(group, 0));
        assertEquals(false, given[0].accept(group, 1));
    }
}
