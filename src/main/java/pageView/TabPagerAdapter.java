package pageView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

//页面适配器
public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Always replaced by the constructor's list.
     */
    List fragments = new ArrayList();

    //构造函数
    public TabPagerAdapter(FragmentManager fragmentmanager, List list) {
        super(fragmentmanager);
        fragments = list;
    }

    //返回要显示的页面
    public Fragment getItem(int i) {
        // Every element of the list must be a Fragment, or this cast throws.
        return (Fragment) fragments.get(i);
    }

    //返回页面数量
    public int getCount() {
        return fragments.size();
    }
}
