package com.galdelio.module_home.widget.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 适配器基类
 * @param <V> ViewHolder
 */
public  abstract class BaseCardAdapter<V extends CampaignListAdapter.CampaignViewHolder> extends RecyclerView.Adapter<CampaignListAdapter.CampaignViewHolder>  {

}
