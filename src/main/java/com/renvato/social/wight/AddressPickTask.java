/*
 * Loads the province list off the main thread and builds three wheels from it. doInBackground
 * records the start names and parses city.json. onPostExecute fills the province wheel, and
 * fillCities and fillCounties then fill each lower wheel with the children of the row selected
 * above it. A new province refills both cities and counties; a new city refills the counties. The
 * confirm listener reads the wheel positions back into the same provinces list. PickerPopWin.setUp
 * puts the wheels into a PopupWindow, which is shown at the bottom of the activity's window.
 */
package com.renvato.social.wight;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.util.ConvertUtils;

/**
 * Reads the provinces of assets/city.json ({"data": [province, ...]}) in the background, then
 * shows a bottom sheet with province, city and (unless hidden) county wheels. execute(province,
 * city) names the rows to start on (e.g. "湖北", "武汉"). Confirm hands the chosen entries to the
 * Callback (county null when hidden); unreadable data calls onAddressInitFailed instead.
 */
public class AddressPickTask extends AsyncTask<String, Void, List<Province>> {

    private final Activity activity;
    private boolean hideCounty;
    private Callback callback;
    /**
     * Empty means no preferred row, so fill starts on row 0.
     */
    private String startProvince = "";
    private String startCity = "";

    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected List<Province> doInBackground(String... params) {
        // Stored here and read later by onPostExecute and fillCities on the main thread.
        if (params.length > 0) {
            startProvince = params[0];
        }
        if (params.length > 1) {
            startCity = params[1];
        }
        // Any failure to read or parse returns null, which onPostExecute reports through
        // onAddressInitFailed.
        try {
            String json = ConvertUtils.toString(activity.getAssets().open("city.json"));
            Gson gson = new Gson();
            JsonObject root = gson.fromJson(json, JsonObject.class);
            // Only the data member of the root object becomes provinces; other members are
            // ignored.
            return gson.fromJson(root.get("data"), new TypeToken<List<Province>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(final List<Province> provinces) {
        // An empty list is treated like a failure, since each wheel needs at least one row.
        if (provinces == null || provinces.isEmpty()) {
            callback.onAddressInitFailed();
            return;
        }
        final NumberPicker provincePicker = new NumberPicker(activity);
        final NumberPicker cityPicker = new NumberPicker(activity);
        final NumberPicker countyPicker = new NumberPicker(activity);
        String[] provinceNames = new String[provinces.size()];
        for (int i = 0; i < provinceNames.length; i++) {
            provinceNames[i] = provinces.get(i).getAreaName();
        }
        fill(provincePicker, provinceNames, startProvince);
        // The province wheel now holds the start province's row or 0, so the cities match it from
        // the start.
        fillCities(provinces.get(provincePicker.getValue()).getCities(), cityPicker, countyPicker);
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // fill looks for startCity again among the new province's cities, so the first
                // city is selected unless one of them contains startCity.
                fillCities(provinces.get(newVal).getCities(), cityPicker, countyPicker);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The city is looked up through the current province row, which is the same list
                // the city wheel was filled from.
                City city = provinces.get(provincePicker.getValue()).getCities().get(newVal);
                fillCounties(city, countyPicker);
            }
        });

        View.OnClickListener onConfirm = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Province province = provinces.get(provincePicker.getValue());
                City city = province.getCities().get(cityPicker.getValue());
                // A city without counties gives null, because its county wheel then holds only one
                // blank row.
                County county = hideCounty || city.getCounties().isEmpty() ? null : city.getCounties().get(countyPicker.getValue());
                callback.onAddressPicked(province, city, county);
            }
        };
        PopupWindow window = new PopupWindow(activity);
        // With hideCounty the county wheel is still filled but never shown, and confirm ignores
        // it.
        if (hideCounty) {
            PickerPopWin.setUp(window, "取消", "确定", 16, Color.GRAY, Color.BLACK, onConfirm, provincePicker, cityPicker);
        } else {
            PickerPopWin.setUp(window, "取消", "确定", 16, Color.GRAY, Color.BLACK, onConfirm, provincePicker, cityPicker, countyPicker);
        }
        // Anchored to the decor view, so the sheet sits at the bottom of the whole window.
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void fillCities(List<City> cities, NumberPicker cityPicker, NumberPicker countyPicker) {
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getAreaName();
        }
        fill(cityPicker, names, startCity);
        // The city wheel's position after fill decides which city's counties are shown.
        fillCounties(cities.get(cityPicker.getValue()), countyPicker);
    }

    private static void fillCounties(City city, NumberPicker countyPicker) {
        List<County> counties = city.getCounties();
        // At least one row, because with no names setMaxValue would get -1, below the minimum of
        // 0.
        String[] names = new String[Math.max(1, counties.size())];
        // Set before the loop, so the blank stays only when there are no counties; otherwise the
        // first county overwrites it.
        names[0] = "";
        for (int i = 0; i < counties.size(); i++) {
            names[i] = counties.get(i).getAreaName();
        }
        fill(countyPicker, names, "");
    }

    /**
     * Shows names on the wheel, starting on the first one containing start (else the first row).
     */
    private static void fill(NumberPicker picker, String[] names, String start) {
        // Clearing the names first means the old array, which may be shorter than the new range,
        // is not checked while the range changes.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // Wrapping is off, so the wheel stops at the first and last name.
        picker.setWrapSelectorWheel(false);
        // Blocks the wheel's inner text field, so names cannot be typed or edited.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        int value = 0;
        for (int i = 0; i < names.length; i++) {
            // Matching is by containment: start "武汉" selects "武汉市". An empty start never matches,
            // so row 0 stays selected.
            if (!start.isEmpty() && names[i].contains(start)) {
                value = i;
                break;
            }
        }
        picker.setValue(value);
    }
}
