/*
 * Backs a list of ISD code entries with a search filter. The constructor keeps the caller's list
 * as the displayed list and copies it into a full snapshot. filter rebuilds the displayed list
 * from that snapshot, and getCount, getItem and getView read only the displayed list. filter also
 * shows or hides the static noDataView of MM_ISD_Codes_List, so that view must already be set
 * before filter is first called.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.Trueidcaller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privoto.numberlocation.tracker.howtocallforward.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryCodeAdapter
  extends BaseAdapter
{
  Context context;
  LayoutInflater inflater;
  /**
   * This is the caller's own list object, so the clear and add calls in filter change that list
   * too.
   */
  private List<IsdCodeItem> displayedItems = null;
  /**
   * Copy taken once in the constructor; filter always rebuilds from it, so no entry is lost when
   * the displayed list is cleared.
   */
  private ArrayList<IsdCodeItem> allItems;

  public CountryCodeAdapter(Context context, List<IsdCodeItem> items)
  {
    this.context = context;
    this.displayedItems = items;
    this.inflater = LayoutInflater.from(context);
    this.allItems = new ArrayList<>(items);
  }

  @SuppressLint({"DefaultLocale"})
  public void filter(String query)
  {
    String str = query.toLowerCase(Locale.getDefault());
    if (this.displayedItems.isEmpty()) {
      MM_ISD_Codes_List.noDataView.setVisibility(View.VISIBLE);
    } else {
      MM_ISD_Codes_List.noDataView.setVisibility(View.GONE);
    }
    // Clearing before refilling means an empty query restores every item from allItems: typing
    // "91" and then deleting it shows the full list again.
    this.displayedItems.clear();
    if (str.length() == 0)
    {
      this.displayedItems.addAll(this.allItems);
    }
    else
    {
      for (IsdCodeItem item : this.allItems)
      {
        // Each item gets a case-insensitive substring test against both its code and its country
        // name.
        if (item.getIsdCode().toLowerCase(Locale.getDefault()).contains(str)) {
          this.displayedItems.add(item);
        }
        if (item.getCountry().toLowerCase(Locale.getDefault()).contains(str)) {
          this.displayedItems.add(item);
        }
      }
    }
    // Must run after the list is rebuilt so the ListView redraws from the new contents.
    notifyDataSetChanged();
    if (this.displayedItems.size() < 1) {
      MM_ISD_Codes_List.noDataView.setVisibility(View.VISIBLE);
    } else {
      MM_ISD_Codes_List.noDataView.setVisibility(View.GONE);
    }
  }

  @Override
  public IsdCodeItem getItem(int position)
  {
    return this.displayedItems.get(position);
  }

  @Override
  public int getCount()
  {
    return this.displayedItems.size();
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    View view;
    ViewHolder holder;
    // Reuses a recycled row when one is passed in; the TextViews are looked up once per inflated
    // row and cached in its tag.
    if (convertView == null)
    {
      holder = new ViewHolder();
      view = this.inflater.inflate(R.layout.mm_custom_isd_codes, null);
      holder.numberCodeView = view.findViewById(R.id.number_code);
      holder.countryCodeView = view.findViewById(R.id.country_code);
      view.setTag(holder);
    }
    else
    {
      view = convertView;
      holder = (ViewHolder)view.getTag();
    }
    holder.countryCodeView.setSelected(true);
    holder.numberCodeView.setText(this.displayedItems.get(position).getIsdCode());
    holder.countryCodeView.setText(this.displayedItems.get(position).getCountry());
    return view;
  }

  public class ViewHolder
  {
    TextView countryCodeView;
    TextView numberCodeView;
  }
}
