package pageView;

import android.support.v4.a.f;
import android.support.v4.a.o;
import android.support.v4.a.v;

import java.util.ArrayList;
import java.util.List;

//页面适配器
public class TabPagerAdapter extends v {

    /**
     * Always replaced by the constructor's list.
     */
    List fragments = new ArrayList();

    //构造函数
    public TabPagerAdapter(o fragmentmanager, List list) {
        super(fragmentmanager);
        fragments = list;
    }

    //返回要显示的页面
    public f a(int i) {
        // Every element of the list must be an f, or this cast throws.
        return (f) fragments.get(i);
    }

    //返回页面数量
    public int b() {
        return fragments.size();
    }
}
