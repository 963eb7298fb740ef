/*
 * Shows a full-screen picker that searches AMap points of interest within 2000 m of the given
 * coordinates, limited to the given city. A search starts with the city name and reruns as the
 * address field changes. Results arrive asynchronously in onPoiSearched and fill the list adapter.
 * Picking a row hands its PoiItem to the onAddressClick callback and closes the dialog. query and
 * poiSearch are reused between searches, and poiItemList holds the list shown, so a tapped
 * position maps to the item on screen.
 */
package com.elsadex.amt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.AppointmentAddressAdapter;
import com.elsadex.amt.utils.RecyclerViewDivider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CityAddressDialog implements PoiSearch.OnPoiSearchListener {
    private Context mContext;
    private Dialog mDialog;
    private View mView;
    private TextView mCancel;
    TextView curCityTv;
    EditText cityEt;
    EditText addressEt;
    RecyclerView recyclerView;
    String curCity;
    private double mLatitude;
    private double mLongitude;
    private LinearLayoutManager linearLayoutManager;
    AppointmentAddressAdapter appointmentAddressAdapter;
    PoiSearch.Query query;
    PoiSearch poiSearch;

    public CityAddressDialog(Context mContext, String curCity, double mLatitude, double mLongitude) {
        this.mContext = mContext;
        this.curCity = curCity;
        this.mLatitude = mLatitude;
        this.mLongitude = mLongitude;
        init();
    }

    private void init() {
        //合规统一处理
        ServiceSettings.updatePrivacyShow(mContext, true, true);
        ServiceSettings.updatePrivacyAgree(mContext, true);
        mDialog = new Dialog(mContext, R.style.dialogTancStyle);
        mView = LinearLayout.inflate(mContext, R.layout.dialog_city_address, null);
        curCityTv = mView.findViewById(R.id.dialog_city_address_city_tv);
        cityEt = mView.findViewById(R.id.dialog_city_address_city_et);
        addressEt = mView.findViewById(R.id.dialog_city_address_address_et);
        // The watcher holds the dialog only weakly, so the text field does not keep the dialog
        // strongly reachable.
        addressEt.addTextChangedListener(new AddressTextWatcher(this));
        mCancel = mView.findViewById(R.id.dialog_city_address_cancel);
        recyclerView = mView.findViewById(R.id.dialog_city_address_recycler);

        curCityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        addressEt.setHint("搜索附近2公里内地点");
        curCityTv.setText(curCity);

        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerViewDivider viewDivider = new RecyclerViewDivider(mContext, 0,
                1, ContextCompat.getColor(mContext, R.color.color_f0f0f0));
        viewDivider.setDrawBottomLine(false);
        recyclerView.addItemDecoration(viewDivider);
        // Must exist before setAddressModel() so the adapter starts with a non-null, empty list.
        poiItemList = new ArrayList<>();

        // On focus, switches the header back to the fixed city label and requests the city search.
        // getAddressData skips the request when the current query is already the city name.
        addressEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                curCityTv.setVisibility(View.VISIBLE);
                cityEt.setVisibility(View.GONE);
                addressEt.setFocusable(true);
                addressEt.setFocusableInTouchMode(true);
                addressEt.requestFocus();
                setAddressModel();
                getAddressData("");
            }
        });
        // Creates the adapter now, because the item click listener set below needs it to be
        // non-null.
        setAddressModel();
        getAddressData("");

        mCancel.setOnClickListener(v -> dismissDialog());

        appointmentAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores taps before any results have arrived.
                if (poiItemList == null || poiItemList.isEmpty()) return;
                if (click != null) {
                    click.onAddress(poiItemList.get(position));
                }
                CityAddressDialog.this.dismissDialog();
            }
        });
    }

    List<PoiItem> poiItemList;

    private void setAddressModel() {
        if (appointmentAddressAdapter == null) {
            appointmentAddressAdapter = new AppointmentAddressAdapter(poiItemList);
        }
        recyclerView.setAdapter(appointmentAddressAdapter);
    }

    void getAddressData(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            // An empty keyword falls back to the city name, so clearing the field lists places
            // that match the city.
            keyword = curCity;
        }
        // The same keyword as the last query sends no new request. For example, typing "a", then
        // "ab", then back to "a" searches three times, but two focus events in a row search only
        // once.
        if (query != null && TextUtils.equals(keyword, query.getQueryString())) return;
        // Asks for the first page of 10 results, with page numbers starting at 0, limited to
        // curCity.
        query = new PoiSearch.Query(keyword, "", curCity);
        query.setPageSize(10);
        query.setPageNum(0);

        // Created once, with a 2000 m bound around the given point, and later calls only swap the
        // query. If construction throws, poiSearch stays null, no search runs, and the next call
        // tries again.
        if (poiSearch == null) {
            try {
                poiSearch = new PoiSearch(mContext, query);
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mLatitude, mLongitude), 2000));
            } catch (AMapException e) {
                e.printStackTrace();
            }
        } else {
            poiSearch.setQuery(query);
        }
        if (poiSearch != null) {
            poiSearch.searchPOIAsyn();
        }
    }

    public void setBackInvalid() {
        if (mDialog != null) {
            mDialog.setCancelable(false);
        }
    }

    public void showDialog() {
        try {
            mDialog.setContentView(mView);
            Window window = mDialog.getWindow();
            // The keyboard starts hidden, and the layout is not resized when it opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Any error while showing is caught and ignored, so the dialog may just not appear.
            mDialog.show();
        } catch (Throwable throwable) {
        }

    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    public void dismissDialog() {
        try {
            // Errors from dismiss are caught, so this never throws to the caller.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A failed search changes nothing, and the previous list stays on screen.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // Drops any response whose query is not the latest one, so a slow reply for an
                // older keyword cannot replace newer results.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    // poiItemList is replaced as well, so click positions index the same list the
                    // adapter shows.
                    poiItemList = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    appointmentAddressAdapter.setList(poiItemList);
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    public interface onAddressClick {
        void onAddress(PoiItem poiItem);
    }

    public onAddressClick click;

    /**
     * Only one callback is kept. A later call replaces the earlier one, and with none set, a pick
     * only closes the dialog.
     */
    public void setOnAddressClick(onAddressClick click) {
        this.click = click;
    }

    /**
     * Static and weakly linked, so the watcher holds no strong reference to the dialog. Each edit
     * calls getAddressData with the whole current text.
     */
    static class AddressTextWatcher implements TextWatcher {
        WeakReference<CityAddressDialog> weakReference;

        public AddressTextWatcher(CityAddressDialog dialog) {
            super();
            // 使用弱引用持有 dialog 实例
            weakReference = new WeakReference<>(dialog);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            CityAddressDialog dialog = weakReference.get();
            // If the dialog has already been collected, the edit is ignored.
            if (dialog != null) {
                dialog.getAddressData(editable.toString());
            }
        }
    }
}
