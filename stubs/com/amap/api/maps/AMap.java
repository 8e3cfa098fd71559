/*
 * Stand-in for com.amap.api.maps.AMap of the AMap 3D map SDK. The map is a native renderer: under Robolectric
 * its engine doesn't load, so the real map never reports itself loaded, never moves its camera and calls AMap's
 * servers. This one draws nothing; it keeps what the app adds (markers, ground overlays, polylines, camera,
 * listeners, info-window adapter) and calls the app's listeners as the map would, on the main thread.
 * Tests read what was added with getMarkers()/getGroundOverlays()/getPolylines()/getCameraPosition() and act
 * as the user would with clickMarker(marker) and clickMap(latLng).
 */
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnMapLoadedListener { void onMapLoaded(); }
    public interface OnMapTouchListener { void onTouch(MotionEvent event); }
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
        void onCameraChangeFinish(CameraPosition position);
    }
    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);
        void onMapScreenShot(Bitmap bitmap, int status);
    }
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<Marker> markers = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10);
    private int mapType = MAP_TYPE_NORMAL;
    private CustomMapStyleOptions customMapStyle;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnMapTouchListener mapTouchListener;
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindow;
    private int markerCount;

    AMap(MapView view) {
        this.view = view;
    }

    MapView getView() {
        return view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, view);
        final CameraPosition position = camera;
        main.post(() -> {
            // a later move supersedes this one, as a newer camera animation cancels the running one
            if (cameraChangeListener != null && position == camera) {
                cameraChangeListener.onCameraChange(position);
                cameraChangeListener.onCameraChangeFinish(position);
            }
        });
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps straight to the end, so getCameraPosition gives the new camera at once and the
        // listener hears a single change; the SDK's animateCamera moves the camera over time and
        // reports the positions along the way.
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "Marker" + (++markerCount), options);
        markers.add(marker);
        return marker;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(this, options);
        groundOverlays.add(overlay);
        return overlay;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        return polyline;
    }

    /** Called by Marker/GroundOverlay/Polyline.remove(). */
    public void remove(Object item) {
        if (item == infoWindowMarker) hideInfoWindow(infoWindowMarker);
        markers.remove(item);
        groundOverlays.remove(item);
        polylines.remove(item);
    }

    public void clear() {
        hideInfoWindow(infoWindowMarker);
        markers.clear();
        groundOverlays.clear();
        polylines.clear();
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<GroundOverlay> getGroundOverlays() {
        return new ArrayList<>(groundOverlays);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** The number the map data's approval shows; this stand-in has no map data. */
    public String getMapContentApprovalNumber() {
        return "";
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    public CustomMapStyleOptions getCustomMapStyle() {
        return customMapStyle;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    /** Labels are not drawn here. */
    public void showMapText(boolean show) {
    }

    /** Hands the listener a picture of the map view (status 0: no map tiles were rendered). */
    public void getMapScreenShot(final OnMapScreenShotListener listener) {
        main.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                    Bitmap.Config.ARGB_8888);
            // Only what the map view draws, which here is at most an open info window on a
            // transparent bitmap, ends up in the picture; the SDK's screenshot shows the rendered
            // map.
            view.draw(new Canvas(bitmap));
            listener.onMapScreenShot(bitmap);
            listener.onMapScreenShot(bitmap, 0);
        });
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** A tap on a marker: its click listener first; when none takes it, the marker's info window opens. */
    public boolean clickMarker(Marker marker) {
        if (!marker.isVisible() || !marker.isClickable()) return false;
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return true;
        marker.showInfoWindow();
        return false;
    }

    /** A tap on the map outside any marker. */
    public void clickMap(LatLng latLng) {
        if (mapClickListener != null) mapClickListener.onMapClick(latLng);
    }

    void loaded() {
        if (mapLoadedListener != null) mapLoadedListener.onMapLoaded();
    }

    void touch(MotionEvent event) {
        if (mapTouchListener != null) mapTouchListener.onTouch(event);
    }

    /** The info window is the adapter's view (or its contents, or the title) shown inside the map view. */
    public void showInfoWindow(Marker marker) {
        hideInfoWindow(infoWindowMarker);
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null && infoWindowAdapter != null) window = infoWindowAdapter.getInfoContents(marker);
        if (window == null) {
            TextView title = new TextView(view.getContext());
            title.setText(marker.getTitle());
            window = title;
        }
        infoWindow = window;
        infoWindowMarker = marker;
        // The window is added at the map view's top-left corner at its own size; the SDK draws it
        // above the marker's position.
        view.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public void hideInfoWindow(Marker marker) {
        if (marker == null || marker != infoWindowMarker) return;
        view.removeView(infoWindow);
        infoWindow = null;
        infoWindowMarker = null;
    }

    public boolean isInfoWindowShown(Marker marker) {
        return marker == infoWindowMarker;
    }
}
