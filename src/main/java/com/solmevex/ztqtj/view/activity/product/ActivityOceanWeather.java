/*
 * Shows marine weather on an AMap map. Once the map loads, an area list is requested. Its
 * broadcast reply turns the first area's points into station markers in pointLayer, and that
 * area's points and lines into labelled markers and polylines in areaLayer; both are drawn through
 * handler messages. Tapping a station marker queues a weather request keyed by the marker's
 * snippet, and the reply fills the weather grid. Switching tabs clears the map and redraws from
 * the stored layers, and drawing stations also frames them and then zooms out once. The right
 * title button screenshots the map for sharing.
 */
package com.solmevex.ztqtj.view.activity.product;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.solmevex.lib.lib_pcs_v3.model.data.PcsDataBrocastReceiver;
import com.solmevex.lib.lib_pcs_v3.model.data.PcsDataDownload;
import com.solmevex.lib.lib_pcs_v3.model.data.PcsDataManager;
import com.solmevex.lib_ztqfj_v2.model.pack.net.ShareInfoDown;
import com.solmevex.lib_ztqfj_v2.model.pack.net.geo.GeoPoint;
import com.solmevex.lib_ztqfj_v2.model.pack.net.ocean.OceanArea;
import com.solmevex.lib_ztqfj_v2.model.pack.net.ocean.OceanAreaDown;
import com.solmevex.lib_ztqfj_v2.model.pack.net.ocean.OceanAreaUp;
import com.solmevex.lib_ztqfj_v2.model.pack.net.ocean.OceanLine;
import com.solmevex.lib_ztqfj_v2.model.pack.net.ocean.OceanPoint;
import com.solmevex.lib_ztqfj_v2.model.pack.net.ocean.OceanWeatherDown;
import com.solmevex.lib_ztqfj_v2.model.pack.net.ocean.OceanWeatherInfo;
import com.solmevex.lib_ztqfj_v2.model.pack.net.ocean.OceanWeatherUp;
import com.solmevex.ztqtj.R;
import com.solmevex.ztqtj.control.adapter.ocean.OceanWeatherAdapter;
import com.solmevex.ztqtj.control.tool.PoiPathDrawer;
import com.solmevex.ztqtj.control.tool.ShareHelper;
import com.solmevex.ztqtj.control.tool.BitmapHelper;
import com.solmevex.ztqtj.control.tool.LatLngConverter;
import com.solmevex.ztqtj.view.activity.product.typhoon.BaseProductActivity;
import com.solmevex.ztqtj.view.myview.OverlayLayer;
import com.solmevex.ztqtj.view.myview.MarkerLayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 海洋天气图
 */
@SuppressLint("InflateParams")
public class ActivityOceanWeather extends BaseProductActivity implements View.OnClickListener {

    /**
     * Log tag used by DataReceiver when a request reports an error.
     */
    private static final String TAG = "ActivityOceanWeather";
    // 接收网络数据处理
    private PcsDataBrocastReceiver dataReceiver = new DataReceiver();
    /**
     * One reused request object: requestDetail overwrites stationId before each queueing, and its
     * getName() is how DataReceiver recognises the reply and looks up the cached pack.
     */
    private OceanWeatherUp weatherRequest = new OceanWeatherUp();
    /**
     * Sent only after the map finishes loading; its name identifies the reply broadcast and is the
     * cache key handed to handleAreaList.
     */
    private OceanAreaUp areaRequest = new OceanAreaUp();
    // 地图
    private MapView mapView;
    /**
     * Assigned in initMap, which runs last in onCreate, so nothing may touch the map before that.
     */
    private AMap map;
    // 放置要素的图层
    private OverlayLayer overlayLayer;
    // 标记当前选中的Marker
    private Marker selectedMarker;
    // 切换的布局
    private RelativeLayout switchLayout1, switchLayout2;
    /**
     * Underline indicators; switchTab makes exactly one of them visible for tab 1 or tab 0.
     */
    private View bottomLine1, bottomLine2;
    // 天气列表布局
    private GridView gridView;
    /**
     * The adapter holds weatherList itself, so handleWeatherList refreshes the grid by replacing
     * that list's contents and notifying rather than building a new adapter.
     */
    private OceanWeatherAdapter adapter;
    // 详情
    private LinearLayout descLayout;
    private ImageView weatherImage;
    private TextView areaText, weatherText, dateText, windText, waveText, waterText;
    // 站点图层
    private MarkerLayer baseLayer = new MarkerLayer();
    /**
     * Station markers from area 0 go here, and initLayers registers this layer under tab 1 in
     * layerMap.
     */
    private MarkerLayer pointLayer = new MarkerLayer();
    // 区域图层
    private OverlayLayer areaLayer;
    // 图层集合
    private Map<Integer, MarkerLayer> layerMap = new HashMap<>();
    // 标记切换状态
    private int currentTab = 1;
    // 下次刷新图层时应该发生缩放
    private boolean zoomPending = false;

    public static final float DEFAULT_ZOOM = 5.5f;
    /**
     * Message codes for the handler; handleAreaList posts drawing as messages instead of drawing
     * inline.
     */
    private final int MSG_DRAW_POINTS = 101;
    private final int MSG_DRAW_AREA = 102;
    /**
     * Built on the thread that creates the activity, so both draw calls run on the UI thread. The
     * area case checks for null because createAreaLayer returns null when area 0 is missing.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case MSG_DRAW_POINTS:
                    drawPoints();
                    break;
                case MSG_DRAW_AREA:
                    if (areaLayer != null) {
                        drawAreaLayer();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Order matters: layerMap is filled first, views exist before initData clears them, and the
     * map is set up last; the receiver is registered only once everything it touches exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ocean_weather);
        initLayers();
        initViews();
        initData();
        bindListeners();
        initMap(savedInstanceState);
        PcsDataBrocastReceiver.registerReceiver(this, dataReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each lifecycle callback forwarded to it to keep rendering correctly.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops replies from reaching this activity before the map view is torn down.
        PcsDataBrocastReceiver.unregisterReceiver(this, dataReceiver);
        mapView.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // The first switch selects tab 1 and the second selects tab 0; tapping the detail panel
        // just hides it.
        switch (view.getId()) {
            case R.id.switch_layout1:
                switchTab(1);
                break;
            case R.id.switch_layout2:
                switchTab(0);
                break;
            case R.id.layout_des:
                onDescTapped();
                break;
        }
    }

    private void initLayers() {
        // Only tab 1 gets a marker layer, so drawPoints returns early on tab 0 and that tab shows
        // only the area layer.
        layerMap.put(1, pointLayer);
    }

    // 初始化地图属性
    private void initMap(Bundle savedInstanceState) {
        // The saved bundle must reach mapView.onCreate before getMap is called.
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        map = mapView.getMap();
        // With zoom buttons, rotation and tilt disabled, the map stays a fixed north-up 2D view
        // navigated only by pan and pinch.
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        // 监听标记点击
        map.setOnMarkerClickListener(markerClickListener);
        // 监听地图视角变化
        map.setOnCameraChangeListener(cameraChangeListener);
        // 监听地图加载完成
        map.setOnMapLoadedListener(mapLoadedListener);
        // 监听触摸地图
        map.setOnMapTouchListener(mapTouchListener);
        //禁止地图手势旋转
        map.getUiSettings().setRotateGesturesEnabled(false);
        //设置为二维地图
        map.getUiSettings().setTiltGesturesEnabled(false);
    }

    // 初始化控件
    private void initViews() {
        View contentView = findViewById(R.id.layout_content);
        // The content area's background is set from the alpha100 colour resource.
        int alpha100 = getResources().getColor(R.color.alpha100);
        contentView.setBackgroundColor(alpha100);
        setTitleText(getString(R.string.title_ocean_weather));
        switchLayout1 = (RelativeLayout) findViewById(R.id.switch_layout1);
        switchLayout2 = (RelativeLayout) findViewById(R.id.switch_layout2);
        bottomLine1 = findViewById(R.id.bottom_line1);
        bottomLine2 = findViewById(R.id.bottom_line2);
        gridView = (GridView) findViewById(R.id.grid_view);
        // weatherList is a field initialiser, so it already exists when onCreate reaches here.
        adapter = new OceanWeatherAdapter(this, weatherList);
        gridView.setAdapter(adapter);
        initDescView();
    }

    // 初始化描述信息
    private void initDescView() {
        // Passing a root attaches the item layout to layout_content and returns that root, which
        // is why descLayout is looked up inside the returned view.
        View desc = LayoutInflater.from(this).inflate(R.layout.item_ocean_v, (ViewGroup) findViewById(R.id.layout_content));
        descLayout = (LinearLayout) desc.findViewById(R.id.layout_des);
        descLayout.setOnClickListener(this);
        weatherImage = ((ImageView) descLayout.findViewById(R.id.image_weather));
        areaText = (TextView) descLayout.findViewById(R.id.tv_area);
        weatherText = (TextView) descLayout.findViewById(R.id.tv_weather);
        dateText = (TextView) descLayout.findViewById(R.id.tv_date);
        windText = (TextView) descLayout.findViewById(R.id.tv_wind);
        waveText = (TextView) descLayout.findViewById(R.id.tv_wave);
        waterText = (TextView) descLayout.findViewById(R.id.tv_water);
    }

    // 初始化数据
    private void initData() {
        // Starts with an empty detail panel and both panels hidden.
        resetDescView();
    }

    private void resetDescView() {
        // Clears the icon and the text fields of the detail panel before hiding the panels.
        weatherImage.setImageBitmap(null);
        areaText.setText("");
        weatherText.setText("");
        windText.setText("");
        waveText.setText("");
        waterText.setText("");
        hidePanels();
    }

    // 绑定监听
    private void bindListeners() {
        switchLayout1.setOnClickListener(this);
        switchLayout2.setOnClickListener(this);
        // The screenshot arrives asynchronously in screenShotListener, where the share image is
        // assembled.
        setBtnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_right:
                        map.getMapScreenShot(screenShotListener);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private AMap.OnMapLoadedListener mapLoadedListener = new AMap.OnMapLoadedListener() {
        @Override
        public void onMapLoaded() {
            // Requesting areas only after the map has loaded means the markers are drawn onto a
            // ready map.
            requestAreaList();
        }
    };

    // 地图视角变化
    private AMap.OnCameraChangeListener cameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // zoomPending is set by drawRoute. It is cleared before animating so the animation's
            // own finish does not zoom again; for example, a span fitted at zoom 7.3 eases to 6.5
            // over 2000 ms.
            if (zoomPending) {
                zoomPending = false;
                // 缩放
                map.animateCamera(CameraUpdateFactory.zoomTo(cameraPosition.zoom - 0.8f), 2000, null);
            }
        }
    };

    // 触摸地图
    private AMap.OnMapTouchListener mapTouchListener = new AMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            // Any touch on the map hides both the grid and the detail panel.
            hidePanels();
        }
    };

    // 监听标记点击
    private AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Station markers carry the station name as snippet; area label markers have none, so
            // tapping them queues no request.
            if (!TextUtils.isEmpty(marker.getSnippet())) {
                showDetail(marker.getSnippet());
            }

            // Three cases: a first tap, or a tap on a different marker, fills the panel with the
            // area name and recentres the map. Tapping the same marker while the panel is visible
            // closes it, and tapping it while the panel is hidden reopens it.
            if (selectedMarker == null) {
                // 第一次选中，显示详情
                OceanWeatherInfo detail = new OceanWeatherInfo();
                detail.setArea(marker.getSnippet());
                showWeatherDetail(detail);
                map.animateCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
            } else {
                if (selectedMarker.getId() == marker.getId() && isDetailShown()) {
                    // 重复点击，关闭详情面板
                    hidePanels();
                } else {
                    // 显示详情
                    OceanWeatherInfo detail = new OceanWeatherInfo();
                    detail.setArea(marker.getSnippet());
                    showWeatherDetail(detail);
                    map.animateCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
                }
            }
            // Remembered for the next tap's same-marker test; returning true consumes the click so
            // the map's default marker handling does not run.
            selectedMarker = marker;
            return true;
        }
    };

    // 展示详细信息
    private void showDetail(String stationID) {
        showLoading();
        requestDetail(stationID);
    }

    // 请求详情信息
    private void requestDetail(String stationID) {
        // Without network a toast is shown and nothing is queued.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showLoading();
        // The station ID sent to the server is the marker's snippet, that is, the point name.
        weatherRequest.stationId = stationID;
        PcsDataDownload.addDownload(weatherRequest);
    }

    // 天气列表
    private ArrayList<OceanWeatherInfo> weatherList = new ArrayList<>();

    // 处理气象要素数据
    private void handleWeatherList(String key) {
        // The cached pack is looked up by the request name that DataReceiver passes in as the key.
        OceanWeatherDown weatherData = (OceanWeatherDown) PcsDataManager.getInstance().getNetPack(key);
        if (weatherData == null) {
            String msg = getString(R.string.error_ocean_weather_data);
            showToast(msg);
            return;
        }

        // An empty or missing list only shows a hint; the grid keeps its previous rows.
        if (weatherData.infoList == null || weatherData.infoList.size() <= 0) {
            String msg = getString(R.string.hint_no_ocean_weather_data);
            showToast(msg);
            return;
        }

        // 展示要素列表
        gridView.setVisibility(View.VISIBLE);
        weatherList.clear();
        weatherList.addAll(weatherData.infoList);
        // The grid is made one screen width per item, so 3 items on a 1080 px screen give a 3240
        // px wide grid.
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth(); // 屏幕宽度（像素）
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth * weatherList.size(), LinearLayout.LayoutParams.WRAP_CONTENT);
        gridView.setLayoutParams(params);
        adapter.notifyDataSetChanged();
    }

    // 请求区域列表
    private void requestAreaList() {
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showLoading();
        PcsDataDownload.addDownload(areaRequest);
    }

    // 展示区域列表
    private void handleAreaList(String key) {
        // Loading is hidden first so the spinner clears on every exit path below.
        hideLoading();
        OceanAreaDown areaData = (OceanAreaDown) PcsDataManager.getInstance().getNetPack(key);
        if (areaData == null) {
            String msg = getString(R.string.error_ocean_area_data);
            showToast(msg);
            return;
        }
        if (areaData.areaMap == null || areaData.areaMap.size() <= 0) {
            String msg = getString(R.string.hint_no_ocean_area_data);
            showToast(msg);
            return;
        }
        // Only the area under key 0 is used: its points become station markers here, and the same
        // area feeds the area layer.
        addPoints(areaData.areaMap.get(0).points);
        setAreaLayer(areaData.areaMap);
    }

    // 添加站点
    private void addPoints(List<OceanPoint> points) {
        // Null points are skipped; all markers are collected first, then a single draw message is
        // posted.
        for (int i = 0; i < points.size(); i++) {
            OceanPoint point = points.get(i);
            if (point != null) {
                MarkerOptions pointMarker = createPointMarker(point);
                pointLayer.addMarker(pointMarker);
            }
        }
        handler.sendEmptyMessage(MSG_DRAW_POINTS);
    }

    // 设置显示区域
    private void setAreaLayer(Map<Integer, OceanArea> areaMap) {
        // areaLayer can become null here, which the handler and refreshLayers both check.
        areaLayer = createAreaLayer(areaMap.get(0));
        handler.sendEmptyMessage(MSG_DRAW_AREA);
    }

    // 根据区域数据生成区域图层
    private OverlayLayer createAreaLayer(OceanArea area) {
        if (area == null) {
            return null;
        }
        OverlayLayer layer = new OverlayLayer();
        // Area points become text-label markers and each line group becomes one polyline.
        for (OceanPoint point : area.points) {
            MarkerOptions markerOptions = createAreaMarker(point);
            layer.addMarker(markerOptions);
        }
        for (OceanLine group : area.lines) {
            PolylineOptions polyline = createPolyline(group.points);
            layer.addPolyline(polyline);
        }
        return layer;
    }

    // 根据区域点生成标记
    private MarkerOptions createAreaMarker(OceanPoint point) {
        if (point == null) {
            return null;
        }
        // Inflated without a parent and rendered by fromView into a bitmap icon showing the area
        // name.
        View nameView = getLayoutInflater().inflate(R.layout.view_fishery_area_name, null);
        TextView text = (TextView) nameView
                .findViewById(R.id.tv_name);
        text.setText(point.name);

        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(nameView);
        LatLng latLng = new LatLng(point.latitude, point.longitude);
        // Flat and centred, so the label lies on the map centred exactly on its coordinate.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(icon)
                .setFlat(true)
                .anchor(0.5f, 0.5f);
        return markerOptions;
    }

    // 根据点集合生成线
    private PolylineOptions createPolyline(List<GeoPoint> pointList) {
        if (pointList == null || pointList.size() <= 0) {
            return null;
        }
        PolylineOptions options = new PolylineOptions();
        // 10 px wide and soil-yellow; null points are skipped, so the line can have fewer vertices
        // than the list.
        options.width(10);
        options.color(getResources().getColor(R.color.line_yellow_soil));
        for (GeoPoint point : pointList) {
            if (point == null) {
                continue;
            }
            LatLng latlng = new LatLng(point.latitude, point.longitude);
            options.add(latlng);
        }
        return options;
    }

    // 生成点的自定义显示Icon，返回null时将使用高德默认Icon
    private BitmapDescriptor createPointIcon(OceanPoint point) {
        // A failed icon load only prints the stack trace and leaves the image empty; the view is
        // still rendered into the icon.
        View view = getLayoutInflater().inflate(R.layout.view_ocean_weather_point, null);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        if (!TextUtils.isEmpty(point.iconPath)) {
            try {
                image.setImageBitmap(BitmapHelper.getInstance().loadBitmap(this.getApplicationContext(), true, point.iconPath));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        BitmapDescriptor icon;
        icon = BitmapDescriptorFactory.fromView(view);
        return icon;
    }

    /**
     * 创建标记
     */
    private MarkerOptions createPointMarker(OceanPoint data) {
        BitmapDescriptor icon = createPointIcon(data);
        // Station coordinates go through LatLngConverter, whereas area markers build LatLng
        // directly from latitude and longitude.
        LatLng latlng = LatLngConverter.toLatLng(data.stationLat, data.stationLon);
        MarkerOptions options = new MarkerOptions();
        options.position(latlng);
        if (null != icon) {
            options.icon(icon);
        }
        // The snippet is the station name, used both as the detail request's station ID and as the
        // panel's area text.
        options.snippet(data.name);
        // 标记中心锚点
        options.anchor(0.5f, 0.5f);
        // Centred anchor plus a raised z-index keeps station icons above markers at a lower
        // z-index.
        options.zIndex(1.0f);
        return options;
    }

    // 刷新图层
    private void refreshLayers() {

        // 画站点
        drawPoints();

        // 画区域
        if (areaLayer != null) {
            // Drawn directly rather than via the handler; switchTab calls this right after
            // clearing the map.
            drawAreaLayer();
        }
    }

    private void drawPoints() {
        // Looks up the layer for the current tab; tab 0 has none.
        MarkerLayer layer = layerMap.get(currentTab);
        // 当前页签没有站点图层
        if (layer == null) {
            return;
        }
        layer.draw(map);
        // The positions of the drawn markers feed drawRoute, which needs at least two to do
        // anything.
        drawRoute(layer.getPositions());
    }

    private void drawAreaLayer() {
        // Only reached when areaLayer is non-null.
        areaLayer.draw(map);
    }

    // 展示详细信息
    private void showWeatherDetail(OceanWeatherInfo detail) {
        // An empty icon path or an IOException both leave the image cleared; text fields are
        // copied as given, including nulls.
        try {
            if (!TextUtils.isEmpty(detail.iconPath)) {
                // 获取图标
                Bitmap iconBitmap = BitmapHelper.getInstance().loadBitmap(this.getApplicationContext(), true, detail.iconPath);
                weatherImage.setImageBitmap(iconBitmap);
            } else {
                // 清空图标
                weatherImage.setImageBitmap(null);
            }
        } catch (IOException e) {
            // 清空图标
            weatherImage.setImageBitmap(null);
        }
        areaText.setText(detail.area);
        dateText.setText(detail.date);
        weatherText.setText(detail.weather);
        windText.setText(detail.wind);
        waveText.setText(detail.wave);
        waterText.setText(detail.water);
        // This visibility is what isDetailShown tests to decide whether a repeat tap closes the
        // panel.
        descLayout.setVisibility(View.VISIBLE);
    }

    // 隐藏面板
    private void hidePanels() {
        // Both panels are always hidden together.
        gridView.setVisibility(View.GONE);
        descLayout.setVisibility(View.GONE);
    }

    // 详情是否可见
    private boolean isDetailShown() {
        return descLayout.getVisibility() == View.VISIBLE;
    }

    private void switchTab(int index) {
        // Re-selecting the current tab is a no-op, avoiding a needless clear and redraw.
        if (currentTab == index) {
            return;
        }
        hidePanels();
        switch (index) {
            case 0:
                bottomLine1.setVisibility(View.GONE);
                bottomLine2.setVisibility(View.VISIBLE);
                currentTab = 0;
                break;
            case 1:
                bottomLine1.setVisibility(View.VISIBLE);
                bottomLine2.setVisibility(View.GONE);
                currentTab = 1;
                break;
            default:
                break;
        }
        // Clearing removes every marker and overlay; refreshLayers redraws from the stored layers,
        // so nothing is re-requested.
        map.clear();
        refreshLayers();
    }

    // 点击描述信息
    private void onDescTapped() {
        // Tapping the detail panel closes both panels.
        hidePanels();
    }

    // 接收数据
    private class DataReceiver extends PcsDataBrocastReceiver {

        @Override
        public void onReceiveData(String action, String error) {
            // Replies are routed by comparing the broadcast action with each request's name, and
            // that same name serves as the cache key.
            if (weatherRequest.getName().equals(action)) {
                hideLoading();
                // 天气列表
                if (!TextUtils.isEmpty(error)) {
                    // 请求服务端失败
                    Log.e(TAG, "获取海洋天气列表失败");
                    // Loading is hidden again on the error path before the network error toast.
                    hideLoading();
                    showToast(getString(R.string.error_net));
                    return;
                }
                handleWeatherList(action);
            } else if (action.equals(areaRequest.getName())) {
                if (!TextUtils.isEmpty(error)) {
                    // 请求服务端失败
                    Log.e(TAG, "获取区域列表失败");
                    // Errors skip handleAreaList, so loading must be hidden here.
                    hideLoading();
                    showToast(getString(R.string.error_net));
                    return;
                }
                handleAreaList(action);
            }
        }
    }

    private AMap.OnMapScreenShotListener screenShotListener = new AMap.OnMapScreenShotListener() {
        @Override
        public void onMapScreenShot(Bitmap bitmap) {
            // The root view is the anchor passed to the share panel.
            View view = findViewById(R.id.ocean_weather_view);
            view = view.getRootView();

            // mapBitmap, shareBitmap and mergeBitmap are inherited. The activity snapshot is
            // merged with the map shot offset by the map's top on screen; for example, a map
            // starting at y = 200 gives an offset of 200.
            mapBitmap = bitmap;
            Bitmap legend = BitmapHelper.getInstance().getActivityBitmap(ActivityOceanWeather.this);
            int[] location = new int[2];
            mapView.getLocationOnScreen(location);
            shareBitmap = mergeBitmap(mapBitmap, legend, location[1]);

            shareBitmap = BitmapHelper.getInstance().getShareBitmap(ActivityOceanWeather.this, shareBitmap);

            // Share text comes from the pack cached under this key; if it is not cached, no share
            // panel appears.
            ShareInfoDown shareInfo = (ShareInfoDown) PcsDataManager.getInstance().getNetPack("wt_share#ABOUT_QXCP_DXFW");
            if (shareInfo != null) {
                ShareHelper.with(ActivityOceanWeather.this)
                        .setShareContent(getTitleText(), shareInfo.shareContent, shareBitmap, "0")
                        .show(view);
            }

        }

        @Override
        public void onMapScreenShot(Bitmap bitmap, int i) {
            // 屏幕截图回调
        }
    };

    // 绘制路线
    private void drawRoute(List<LatLng> list) {
        // With fewer than two positions there is no route and no follow-up zoom.
        if (list == null || list.size() <= 1) {
            return;
        }
        // Set before zoomToSpan so the camera change it causes triggers the extra 0.8 zoom-out.
        zoomPending = true;
        List<PoiItem> poiItems = new ArrayList<>();
        for (LatLng latLng : list) {
            LatLonPoint point = new LatLonPoint(latLng.latitude, latLng.longitude);
            // Each position is wrapped in a PoiItem with empty strings only to satisfy
            // PoiPathDrawer.
            PoiItem item = new PoiItem("", point, "", "");
            poiItems.add(item);
        }
        PoiPathDrawer drawer = new PoiPathDrawer(map, poiItems);
        drawer.zoomToSpan();
    }

}
