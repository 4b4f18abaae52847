/*
 * Shows a full-screen bottom dialog listing viewers the anchor can invite to connect, fetched from
 * the gift ranking request for one studio. Callers set the studio id and a ConnectSelectListener
 * before the dialog is shown. onCreateView binds the views and the adapter, attaches click
 * handlers, and then starts the request, whose success callback fills the adapter. Tapping a row
 * reports that viewer to the listener, and the setup row opens a LiveAnchorSwitchDialog on the
 * activity's fragment manager.
 */
package com.galdelio.module_live.widget.Livedialognew.anchor;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.ConnectItemConverter;
import com.galdelio.module_live.adapter2.EmptyItemConverter;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.GiftRankingEntry;
import com.galdelio.module_live.http.req.StudioListReq;
import com.galdelio.module_live.http.resp.bean.GiftRankingTmpResp;
import com.galdelio.module_live.message.RoomSetting;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 *Desc:观众连线
 */
public class LiveAudienceConnectDialog extends DialogFragment {

    private RelativeLayout          outsideView;
    private LinearLayout            setUpLayout;
    private RecyclerView            recyclerView;

    private MultiTypeAdapter        adapter;
    /**
     * Receives the chosen viewer; if it is still null when a row is tapped, the tap does nothing.
     */
    private ConnectSelectListener   connectListener;
    /**
     * Read once in initData when the view is created, so it must be set before the dialog is
     * shown.
     */
    private   String                studioId;


    /**
     * Created on the first setup tap and reused afterwards, so repeated taps work with the same
     * instance.
     */
    private LiveAnchorSwitchDialog anchorSwitchDialog;

    public interface  ConnectSelectListener{
        /**
         * This dialog's only call passes true for result, and it passes the user id as a string.
         */
        void onConnectSelected(boolean result, String userId, String userName);
    }

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // A registered view other than the outside area or back is checked for the setup id.
            // Only outsideView and setUpLayout are registered, so a tap on the outside area
            // dismisses the dialog and a tap on setup opens the settings dialog.
            int id = v.getId();
            if (id != R.id.rl_outside_view && id != R.id.back) {
                if (id == R.id.setUp) {
                    if(anchorSwitchDialog ==null)
                        anchorSwitchDialog = new LiveAnchorSwitchDialog();
                    try {
                        // The tag is looked up in the activity's fragment manager, not in this
                        // dialog's child manager. When the tag is already present, the cached
                        // instance is shown instead of being added a second time.
                        if (getActivity().getSupportFragmentManager().findFragmentByTag("LiveAnchorSwitchDialog") == null) {
                            androidx.fragment.app.FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.add(anchorSwitchDialog, "LiveAnchorSwitchDialog");
                            ft.commit();
                        } else {
                            androidx.fragment.app.FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.show(anchorSwitchDialog);
                            ft.commit();
                        }
                        // Runs the commit at once, so the next tap's tag lookup sees the added
                        // fragment. Any failure, for example when getActivity returns null, is
                        // printed and otherwise ignored.
                        getActivity().getSupportFragmentManager().executePendingTransactions();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                LiveAudienceConnectDialog.this.dismiss();
            }
        }
    };

    private void setListeners(View rootView) {
        outsideView.setOnClickListener(clickListener);
        setUpLayout.setOnClickListener(clickListener);
    }

    /**
     * Builds a request for studioId and turns a successful response into adapter rows.
     */
    private void initData() {
        StudioListReq req = new StudioListReq();
        req.setStudioId(studioId);
        LiveApi.getGiftRanking(req).subscribe(new ISubscriber<GiftRankingTmpResp>(GiftRankingTmpResp.class) {
            @Override
            protected void onSuccess(GiftRankingTmpResp resp) {
                List<RoomSetting> datas = new ArrayList<>();
                // The response data is cast without a type check. If it is null or empty, no
                // ranking rows are built.
                List<GiftRankingEntry> tmp = (List) resp.getData();
                if(tmp !=null && tmp.size()>0){
                    for(GiftRankingEntry entry : tmp){
                        // Entries whose user id equals the logged-in user's id are skipped, with
                        // both compared as strings. For example, if the current user is 1001, an
                        // entry with id "1001" is dropped.
                        if(entry.getUserId().equals(""+ MMkvHelper.getInstance().getUserInfo().getUserId()))
                            continue;
                        RoomSetting setting = new RoomSetting();
                        // Each type 1 row carries the avatar, name, user id and a fixed
                        // description text.
                        setting.setItemType(1);
                        setting.setAvatar(entry.getAvatar());
                        setting.setUserName(entry.getUsername());
                        setting.setDescription("近七日未给主播送礼物");
                        setting.setUserId(entry.getUserId());
                        datas.add(setting);
                    }
                }
                // When filtering leaves nothing, one bare type 0 row is added, so the adapter
                // always holds at least one row after a successful response.
                if(datas.size()<=0){
                    RoomSetting setting = new RoomSetting();
                    setting.setItemType(0);
                    datas.add(setting);
                }
                // The whole list is replaced and redrawn rather than appended to.
                adapter.setData(datas);
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(ApiException e) {
                // On failure the adapter keeps the rows it already had, which is none on first
                // load, and a centred toast shows the error's display text.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }


    private void initView(View root) {
        outsideView = (RelativeLayout)root.findViewById(R.id.rl_outside_view);
        setUpLayout = (LinearLayout)root.findViewById(R.id.setUp);
        recyclerView = (RecyclerView)root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter starts with an empty list and stays empty until the request succeeds.
        adapter = new MultiTypeAdapter<>(getActivity(), new ArrayList<>());
        ConnectItemConverter converter=  new ConnectItemConverter();
        adapter.addItemDelegate(converter);
        adapter.addItemDelegate(new EmptyItemConverter());
        converter.setListener(new ConnectItemConverter.OnConnectItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the adapter's current list, which initData filled only with
                // RoomSetting objects, so the cast holds for every row built there.
                RoomSetting setting = (RoomSetting) adapter.getDataArrayList().get(position);
                if(connectListener !=null){
                    connectListener.onConnectSelected(true, ""+setting.getUserId(), setting.getUserName());
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setAttributes(lp);
        View root = inflater.inflate(R.layout.live_audience_connect, null);
        initView(root);
        setListeners(root);

        initData();
        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sets full-screen size again once the dialog has started, the same size the layout params
        // in onCreateView ask for.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void setConnectListener(ConnectSelectListener listener) {
        this.connectListener = listener;
    }

    public void setStudioId(String studioId){
        this.studioId = studioId;
    }

}
