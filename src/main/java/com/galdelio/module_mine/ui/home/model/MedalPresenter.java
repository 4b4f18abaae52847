/*
 * Wraps three MineApi requests. Each one subscribes with an ISubscriber and reports the result
 * through a SaleListCallback: onSuccess on success, or onEmpty with the error's display message on
 * failure, always with false as the second argument. loadMedals also turns the response entries
 * into UserMedal rows, pushes them into the given adapter, and only then invokes the callback. The
 * presenter keeps no fields, so calls do not share state and can run in any order.
 */
package com.galdelio.module_mine.ui.home.model;

import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.UserMedal;
import com.galdelio.module_home.http.entries.PersonalHomeEntry;
import com.galdelio.module_home.http.resp.bean.PersonalHomeTmpResp;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.http.entries.GetByUserIdEntry;
import com.galdelio.module_mine.http.req.LikedReq;
import com.galdelio.module_mine.http.resp.bean.GetByUserIdTmpResp;
import com.galdelio.module_mine.http.resp.bean.SetIavatarTmpResp;

import java.util.ArrayList;
import java.util.List;

public class MedalPresenter {

    /**
     * callback may be null, since every use is guarded, but adapter is used without a check on
     * success.
     */
    public void loadMedals(LikedReq req, MultiTypeAdapter adapter, SaleListCallback callback) {
        MineApi.getMedalByUserId(req).subscribe(new ISubscriber<GetByUserIdTmpResp>(GetByUserIdTmpResp.class) {
            @Override
            protected void onError(ApiException apiException) {
                if (callback != null) {
                    callback.onEmpty(apiException.getDisplayMessage(), false);
                }
            }

            @Override
            protected void onSuccess(GetByUserIdTmpResp dataDTO) {
                // A null response or null data list gives an empty list. That empty list still
                // replaces the adapter's rows and is reported through onSuccess, not onEmpty.
                List<UserMedal> list = new ArrayList<>();
                if (dataDTO != null) {
                    if (dataDTO.getData() != null) {
                        ArrayList<GetByUserIdEntry> data = dataDTO.getData();
                        for (GetByUserIdEntry userMedal:data) {
                            UserMedal medal = new UserMedal();
                            // View type 51 is the value MedalViewBinder.isForViewType accepts. If
                            // one is changed, the other must change with it, or the rows get no
                            // binder.
                            medal.setViewType(51);
                            medal.setId(userMedal.getId());
                            medal.setMedalId(userMedal.getMedalId());
                            medal.setMedalName(userMedal.getMedalName());
                            medal.setMedalUrl(userMedal.getMedalUrl());
                            medal.setSort(userMedal.getSort());
                            medal.setStatus(userMedal.getStatus());
                            medal.setCreateTime(userMedal.getCreateTime());
                            medal.setUpdateTime(userMedal.getUpdateTime());
                            list.add(medal);
                        }
                    }
                }
                // The adapter is refreshed before the callback runs, so the callback already sees
                // the new rows on screen.
                adapter.setData(list);
                adapter.notifyDataSetChanged();
                if (callback != null) {
                    callback.onSuccess(list, false);
                }
            }
        });
    }

    public void loadPersonalHome(LinkeReq req, SaleListCallback callback) {
        MineApi.getPersonalHomepageDetails(req).subscribe(new ISubscriber<PersonalHomeTmpResp>(PersonalHomeTmpResp.class) {
            @Override
            protected void onSuccess(PersonalHomeTmpResp dataDTO) {
                // The single entry is wrapped in a one-element list to fit the callback's list
                // parameter. If getData returns null, the list holds one null element.
                PersonalHomeEntry entry = dataDTO.getData();
                List<PersonalHomeEntry> list = new ArrayList<>();
                list.add(entry);
                if (callback != null) {
                    callback.onSuccess(list, false);
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                if (callback != null) {
                    callback.onEmpty(apiException.getDisplayMessage(), false);
                }
            }
        });
    }

    public void setMedalAvatar(LikedReq req, SaleListCallback callback) {
        MineApi.setMedalAvatar(req).subscribe(new ISubscriber<SetIavatarTmpResp>(SetIavatarTmpResp.class) {
            @Override
            protected void onSuccess(SetIavatarTmpResp dataDTO) {
                if (callback != null) {
                    // On success this passes null instead of a list, so the callback has to accept
                    // a null list here.
                    callback.onSuccess(null, false);
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                if (callback != null) {
                    callback.onEmpty(apiException.getDisplayMessage(), false);
                }
            }
        });
    }
}
