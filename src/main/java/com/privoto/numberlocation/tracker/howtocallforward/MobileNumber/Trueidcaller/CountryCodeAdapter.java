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
  private List<IsdCodeItem> displayedItems = null;
  private ArrayList<IsdCodeItem> allItems;

  public CountryCodeAdapter(Context paramContext, List<IsdCodeItem> paramList)
  {
    this.context = paramContext;
    // displayedItems is the caller's own list, so filter() changes the list the caller passed in.
    // allItems is a separate copy made here, and every filter draws from it.
    this.displayedItems = paramList;
    this.inflater = LayoutInflater.from(paramContext);
    ArrayList<IsdCodeItem> localArrayList = new ArrayList<>();
    this.allItems = localArrayList;
    localArrayList.addAll(paramList);
  }

  @SuppressLint({"DefaultLocale"})
  public void filter(String paramString)
  {
    // The query is lowercased again here, so callers may pass mixed case.
    String str = paramString.toLowerCase(Locale.getDefault());
    if (this.displayedItems.isEmpty()) {
      MM_ISD_Codes_List.noDataView.setVisibility(0);
    } else {
      MM_ISD_Codes_List.noDataView.setVisibility(8);
    }
    // The list is emptied in place before refilling, because the adapter keeps no other handle on
    // the caller's list.
    this.displayedItems.clear();
    // An empty query restores the full copy.
    if (str.length() == 0)
    {
      this.displayedItems.addAll(this.allItems);
    }
    else
    {
      for (IsdCodeItem localIsdCodeItem : this.allItems)
      {
        if (localIsdCodeItem.getIsdCode().toLowerCase(Locale.getDefault()).contains(str)) {
          this.displayedItems.add(localIsdCodeItem);
        }
        if (localIsdCodeItem.getCountry().toLowerCase(Locale.getDefault()).contains(str)) {
          this.displayedItems.add(localIsdCodeItem);
        }
      }
    }
    // The view must be notified after changing the list in place, or it keeps drawing stale rows.
    notifyDataSetChanged();
    // The final visibility of the shared no-data view follows the filtered size: shown at zero
    // items, gone otherwise.
    if (this.displayedItems.size() < 1) {
      MM_ISD_Codes_List.noDataView.setVisibility(0);
    } else {
      MM_ISD_Codes_List.noDataView.setVisibility(8);
    }
  }

  @Override
  public IsdCodeItem getItem(int paramInt)
  {
    return this.displayedItems.get(paramInt);
  }

  @Override
  public int getCount()
  {
    return this.displayedItems.size();
  }

  @Override
  public long getItemId(int paramInt)
  {
    // The id is just the position, so ids change whenever a filter reorders rows.
    return paramInt;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    View localView;
    ViewHolder localViewHolder;
    // Rows are recycled. A new row is inflated and tagged with its holder only when no old view is
    // offered.
    if (paramView == null)
    {
      localViewHolder = new ViewHolder();
      localView = this.inflater.inflate(R.layout.mm_custom_isd_codes, null);
      localViewHolder.numberCodeView = ((TextView)localView.findViewById(R.id.number_code));
      localViewHolder.countryCodeView = ((TextView)localView.findViewById(R.id.country_code));
      localView.setTag(localViewHolder);
    }
    else
    {
      localView = paramView;
      localViewHolder = (ViewHolder)localView.getTag();
    }
    // A TextView's marquee scrolling only runs while it is selected, if the layout sets one.
    localViewHolder.countryCodeView.setSelected(true);
    localViewHolder.numberCodeView.setText(this.displayedItems.get(paramInt).getIsdCode());
    localViewHolder.countryCodeView.setText(this.displayedItems.get(paramInt).getCountry());
    return localView;
  }

  public class ViewHolder
  {
    TextView countryCodeView;
    TextView numberCodeView;
  }
}
