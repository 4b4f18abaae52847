/*
 * Binds each view of CourseTypeActivity by id to its field and clears those fields again. The
 * constructor looks up every id in source with findRequiredViewAsType, which raises an exception
 * when an id is missing or its view has another type, so the layout must hold all fourteen. unbind
 * may run only once, since it clears the target first and a second call throws.
 */
package com.galdelio.module_home.learn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseTypeActivity_ViewBinding implements Unbinder {
    private CourseTypeActivity target; //目标活动实例

    //构造函数
    public CourseTypeActivity_ViewBinding(CourseTypeActivity target, View source) {
        this.target = target; //初始化目标对象
        //绑定各个控件到目标对象
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class); //文本控件
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class); //列表控件
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class); //刷新布局
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class); //主布局
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class); //返回按钮
        target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", RelativeLayout.class); //导航布局
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class); //顶部布局
        // The field is named title while its id is home_title_tv, and the field model below has
        // the id business_model; the field names and ids differ here.
        target.title = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title'", TextView.class); //标题文本
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", RelativeLayout.class); //按钮
        target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", TextView.class); //开启按钮
        target.model = Utils.findRequiredViewAsType(source, R.id.business_model, "field 'model'", RelativeLayout.class); //模型布局
        // These three fields are declared apart from the others in the activity but are bound the
        // same way.
        target.rl_renewal = Utils.findRequiredViewAsType(source, R.id.rl_renewal, "field 'rl_renewal'", RelativeLayout.class); //续期布局
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class); //提示文本
        target.renewal = Utils.findRequiredViewAsType(source, R.id.renewal, "field 'renewal'", TextView.class); //续期按钮
    }

    //解绑方法
    @Override
    public void unbind() {
        CourseTypeActivity target = this.target; //获取目标对象

        if (target == null) { //如果目标对象为空
            throw new IllegalStateException("Bindings already cleared."); //抛出异常
        }

        // The target is cleared before the fields, so a repeated unbind stops at the check above
        // instead of nulling fields again.
        this.target = null; //清空目标对象

        //取消绑定
        target.tv_empty = null; //清空文本控件
        target.mRecyclerView = null; //清空列表控件
        target.smartRefreshLayout = null; //清空刷新布局
        target.main = null; //清空主布局
        target.back = null; //清空返回按钮
        target.navigation = null; //清空导航布局
        target.top = null; //清空顶部布局
        target.title = null; //清空标题文本
        target.button = null; //清空按钮
        target.open = null; //清空开启按钮
        target.model = null; //清空模型布局
        target.rl_renewal = null; //清空续期布局
        target.hint = null; //清空提示文本
        target.renewal = null; //清空续期按钮
    }
}
