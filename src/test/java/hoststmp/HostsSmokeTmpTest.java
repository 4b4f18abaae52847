package hoststmp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.*;
import com.baidu.mapapi.search.poi.*;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.tencent.mmkv.MMKV;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class HostsSmokeTmpTest {
    @Test
    public void mmkv() {
        MMKV kv = MMKV.defaultMMKV();
        assertTrue(kv.encode("LL", new LatLng(1.5, 2.5)));
        kv.encode("s", "x");
        kv.encode("b", true);
        LatLng l = kv.decodeParcelable("LL", LatLng.class);
        assertEquals(2.5, l.longitude, 0);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        MMKV kv2 = MMKV.defaultMMKV();
        assertEquals("x", kv2.decodeString("s"));
        assertTrue(kv2.decodeBool("b"));
        kv2.remove("s");
        assertNull(kv2.decodeString("s"));
        assertNull(kv2.decodeParcelable("nope", LatLng.class));
    }

    @Test
    public void cookies() {
        Application app = RuntimeEnvironment.getApplication();
        HttpUrl url = HttpUrl.parse("http://127.0.0.1:1234/auth/");
        PersistentCookieJar jar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app));
        jar.saveFromResponse(url, Arrays.asList(Cookie.parse(url, "a=1; Max-Age=3600; Path=/"), Cookie.parse(url, "s=2")));
        assertEquals(2, jar.loadForRequest(url).size());
        PersistentCookieJar jar2 = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app));
        List<Cookie> l = jar2.loadForRequest(url);
        assertEquals(1, l.size());
        assertEquals("a", l.get(0).name());
    }

    @Test
    public void baidu() {
        final List<Object> got = new ArrayList<>();
        GeoCoder g = GeoCoder.newInstance();
        g.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult r) { got.add(r.getLocation()); }
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult r) { got.add(r.getPoiList()); }
        });
        g.geocode(new GeoCodeOption().city("上海").address("人民广场"));
        g.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(39.9, 116.4)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
        System.out.println(got);
    }

    @Test
    public void rxperm() {
        androidx.fragment.app.FragmentActivity a = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        Boolean b = new RxPermissions(a).request(android.Manifest.permission.CAMERA).blockingFirst();
        assertFalse(b);
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        assertTrue(new RxPermissions(a).requestEach(android.Manifest.permission.CAMERA).blockingFirst().granted);
    }

    @Test
    public void banner() {
        androidx.fragment.app.FragmentActivity a = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.example.library_banner.Banner banner = new com.example.library_banner.Banner(a);
        a.setContentView(banner, new FrameLayout.LayoutParams(400, 300));
        banner.setAdapter(new com.example.library_banner.adapter.BannerImageAdapter<String>(Arrays.asList("a", "b")) {
            public void onBindView(com.example.library_banner.holder.BannerImageHolder h, String d, int p, int s) { h.imageView.setTag(d); }
        });
        banner.setIndicator(new com.example.library_banner.indicator.RectangleIndicator(a));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, banner.getAdapter().getItemCount());
    }

    public static class Cb extends com.kingja.loadsir.callback.Callback {
        protected int onCreateView() { return android.R.layout.simple_list_item_1; }
    }

    @Test
    public void loadsir() {
        androidx.fragment.app.FragmentActivity a = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(a);
        TextView content = new TextView(a);
        parent.addView(content);
        a.setContentView(parent);
        com.kingja.loadsir.core.LoadSir.beginBuilder().addCallback(new Cb()).commit();
        com.kingja.loadsir.core.LoadService s = com.kingja.loadsir.core.LoadSir.getDefault().register(content, v -> {});
        s.showCallback(Cb.class);
        assertEquals(2, s.getLoadLayout().getChildCount());
        s.showSuccess();
        assertEquals(1, s.getLoadLayout().getChildCount());
        assertEquals(android.view.View.VISIBLE, content.getVisibility());
        com.kingja.loadsir.core.LoadLayout l2 = new com.kingja.loadsir.c.c().replaceView(new TextView(a), null);
        assertNotNull(l2);
    }
}
