/*
 * Runs a three-page intro pager of full-width images and shows a start button only while the last
 * page is selected. Page changes post delayed messages to a handler, which shows or hides the
 * button. Pressing the button stores the app version code, opens MainActivity and closes this
 * screen. The adapter serves the ImageViews that initView builds into guides, so initView must
 * fill that list before the adapter is set.
 */
package com.selnetec.shop.box.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.utils.statusbar.StatusBarUtils;
import com.youth.banner.transformer.TabletTransformer;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    @BindView(R.id.startBtn)
    Button startBtn;

    private GuidePagerAdapter adapter;

    /**
     * Used as message.what codes; the handler switches on these two values.
     */
    private final static int TO_THE_END = 0;     //滑到最后一页
    private final static int LEAVE_FROM_END = 1; //离开最后一页

    /**
     * Index of the page that was selected last, starting at 0; onPageSelected compares it to find
     * a move away from the last page.
     */
    private int curPos = 0;                      //当前位置
    /**
     * Holds one ImageView per entry in bg_res, in order, so its size is the page count.
     */
    private List<View> guides = new ArrayList<>();

    private int[] bg_res = new int[]{
            R.drawable.guide01, R.drawable.guide02, R.drawable.guide03
    };

    /**
     * Reused for each image in the loop, so afterwards it refers only to the last page's view.
     */
    private ImageView imageView = null;

    /**
     * 设置Button的显示或隐藏
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any other what value is ignored.
            switch (msg.what) {
                case TO_THE_END:
                    startBtn.setVisibility(View.VISIBLE);
                    break;

                case LEAVE_FROM_END:
                    startBtn.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        //状态栏透明
        StatusBarUtils.transparencyBar(this);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);

        initView();
    }

    /**
     * 初始化ViewPage 及 Button
     */
    private void initView() {
        //将引导页的3个图片各自显示在ImageView上，然后添加到集合里面
        for (int i = 0; i < bg_res.length; i++) {
            // The background, not the image source, carries the drawable, so FIT_XY has no effect
            // on it.
            imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);  //设置填满ImageView
            imageView.setBackgroundResource(bg_res[i]);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            );
            guides.add(imageView);
        }

        //GuideActivity适配器
        adapter = new GuidePagerAdapter();

        /**
         * 设置Viewpage
         */
        viewPage.setAdapter(adapter);
        // Passing true draws the pages in reverse order, which the transformer's overlapping
        // animation needs.
        viewPage.setPageTransformer(true, new TabletTransformer());
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                //当前位置
                int newPos = position % bg_res.length;

                // Showing waits 250 ms and hiding waits 100 ms. A pending message of the other
                // kind is removed first, so the latest page change decides visibility.
                if (newPos == bg_res.length - 1) {            //当跳到最后一页
                    handler.removeMessages(LEAVE_FROM_END);
                    handler.sendEmptyMessageDelayed(TO_THE_END, 250);
                } else if (curPos == bg_res.length - 1) {     //当离开最后一页
                    handler.removeMessages(TO_THE_END);
                    handler.sendEmptyMessageDelayed(LEAVE_FROM_END, 100);
                }

                // Updated after the checks, so the else branch above sees the page that was just
                // left.
                curPos = newPos;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.startBtn)
    public void onViewClicked() {
        // Stores the current version code under "isFirstStart" in the default SPUtils store.
        SPUtils.getInstance().put("isFirstStart", AppUtils.getAppVersionCode());
        ActivityUtils.startActivity(MainActivity.class);
        // Finishing removes the intro from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }


    /**
     * 适配器
     */
    class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Page count follows the list, so adding a drawable to bg_res adds a page.
            return guides.size();
        }

        /**
         * Removes the same view that instantiateItem added; with three pages, position % size
         * equals position.
         */
        @Override
        public void destroyItem(View container, int position, Object object) { //销毁
            ((ViewPager) container).removeView(guides.get(position % guides.size()));
        }

        /**
         * Adds the page view to the pager and returns the view itself as the page key.
         */
        @Override
        public Object instantiateItem(View container, int position) {         //初始化
            ((ViewPager) container).addView(guides.get(position), 0);           //从头开始
            return guides.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the view as its key, so identity decides the
            // match.
            return view == object;
        }

    }
}
