/*
 * Feeds a GridView with a read-only list of images. setAll stores the list and refreshes the grid.
 * getView then builds each cell: it loads that item's image with Glide and rounds the cell's
 * corners once the image arrives. Tapping a cell opens ImagePreview on the full list at that
 * cell's index. Until setAll is called, the list is null and the grid holds no cells.
 */
package com.galdelio.comment.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.comment.bean.BitmapBean;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.shadow.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class OnlyReadGridViewAdapter<T extends Object> extends BaseAdapter{

	private Context cxt = null;
	private LayoutInflater inflater = null;
	private List<T> viewList;
	IUpdateInterface iUpdateInterface;


	public interface IUpdateInterface<T> {
		void update(ArrayList<T> strings);
	}

	public OnlyReadGridViewAdapter(Context cxt) {
		this.cxt = cxt;
	}


	public int getCount() {
		// Returns 0 while viewList is still null, so the grid requests no cells and getView never
		// reads the missing list.
		return viewList == null ? 0 : viewList.size();
	}


	/**
	 * Reads the list directly, so it needs setAll to have run and a position from 0 to size-1.
	 */
	public T getItem(int position) {
		return viewList.get(position);
	}


	public long getItemId(int position) {
		return position;
	}


	public View getView(final int position, View convertView, ViewGroup parent) {

		inflater = LayoutInflater.from(cxt);
		View viewCell = inflater.inflate(R.layout.gv_item_pic_read, null);

		final RoundImageView picIBtn = (RoundImageView) viewCell
				.findViewById(R.id.pic);

		final T s = viewList.get(position);

		// A BitmapBean is loaded from getPath(). Any other item is passed to Glide's load
		// unchanged.
		if (s instanceof BitmapBean){
			BitmapBean b = (BitmapBean) s;

			Glide.with(cxt)
					.load(b.getPath()).into(new SimpleTarget<Drawable>() {
				@Override
				public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
					// The drawable and the 24 radius are applied only inside the callback, so a
					// cell shows no picture until Glide delivers it.
					picIBtn.setImageDrawable(resource);
					picIBtn.setRadius(24);
				}
			});

		}else
			Glide.with(cxt)
					.load(s).into(new SimpleTarget<Drawable>() {
				@Override
				public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
					picIBtn.setImageDrawable(resource);
					picIBtn.setRadius(24);
				}
			});
		// The click passes the whole list and this cell's position. cxt must be an
		// Activity, or the cast throws ClassCastException.
		picIBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ImagePreview previewer = ImagePreview.getInstance();
				previewer.setContext((Activity) cxt);
				previewer.setIndex(position);
				previewer.setImageList(viewList);
				previewer.start();
			}
		});

		return viewCell;
	}

	public void setAll(List<T> listTemp){
		// Keeps the caller's list by reference, without copying it. Later edits to that list reach
		// the grid only after another notifyDataSetChanged.
		viewList = listTemp;
		notifyDataSetChanged();
	}

	/**
	 * 设置更新接口
	 * @param iUpdateInterface 更新接口
	 */
	public void setiUpdateInterface(IUpdateInterface iUpdateInterface) {
		this.iUpdateInterface = iUpdateInterface;
	}


}
