/*
 * Each frame, onDraw calls step to move every particle by the wind under it, dims the off-screen
 * trail bitmap, draws each particle's last step onto it, copies it to the screen and asks for the
 * next frame 40 ms later. The loop runs only after start() and while windData is set. setData
 * drops the particles and clears the trails, so a new field starts clean. WindDto serves both as a
 * grid sample and as a particle, which uses x, y, oldX, oldY and life.
 */
package com.tj.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tj.dto.WindData;
import com.tj.dto.WindDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The moving wind field over the map: particles drift with the wind of the grid cell under them
 * and leave fading trails. The view spans the screen from windData.latLngStart (top left) to
 * latLngEnd (bottom right); the grid runs from (x0, y0) to (x1, y1) in longitude and latitude,
 * width by height points, each a WindDto holding the wind's east (initX) and north (initY) parts.
 */
public class WaitWindView extends View {

	private static final int PARTICLES = 800;
	private static final int LIFE = 80;

	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint fadePaint = new Paint();
	private final Random random = new Random();
	private final List<WindDto> particles = new ArrayList<>();
	private ViewGroup container;
	private WindData windData;
	private float zoom;
	private boolean running;
	private Bitmap trails;
	private Canvas trailCanvas;

	public WaitWindView(Context context) {
		this(context, null);
	}

	public WaitWindView(Context context, AttributeSet attrs) {
		super(context, attrs);
		linePaint.setColor(Color.WHITE);
		linePaint.setStrokeWidth(1.5f * getResources().getDisplayMetrics().density);
		// DST_IN with alpha 225 keeps each trail pixel at 225/255 of its alpha per frame, about
		// 88%. A line therefore falls below 10% after about 19 frames, roughly 760 ms.
		fadePaint.setColor(Color.argb(225, 0, 0, 0));
		fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	}

	/**
	 * The layer the wind field covers, whose size seeds the particles before this view is laid out.
	 */
	public void init(ViewGroup container) {
		this.container = container;
	}

	/**
	 * New data or a new zoom (a moved map) starts a fresh field.
	 */
	public void setData(WindData windData, float zoom) {
		this.windData = windData;
		this.zoom = zoom;
		particles.clear();
		// If neither this view nor the container has a size yet, seeding waits for the first call
		// to step.
		if (fieldWidth() > 0 && fieldHeight() > 0) {
			seed();
		}
		if (trailCanvas != null) {
			trailCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		}
		invalidate();
	}

	public void start() {
		running = true;
		invalidate();
	}

	private int fieldWidth() {
		// Before layout this view's size is 0, so the container's size is used; once the view is
		// laid out, its own size is used.
		return getWidth() > 0 || container == null ? getWidth() : container.getWidth();
	}

	private int fieldHeight() {
		return getHeight() > 0 || container == null ? getHeight() : container.getHeight();
	}

	private void respawn(WindDto p) {
		p.x = random.nextFloat() * fieldWidth();
		p.y = random.nextFloat() * fieldHeight();
		// −1 marks a fresh particle, so onDraw draws no line from its old spot to the new one.
		p.oldX = -1;
		p.oldY = -1;
		// A random remaining life from 0 to 79 frames spreads respawns out, so the particles do
		// not all restart together.
		p.life = random.nextInt(LIFE);
	}

	/**
	 * The wind at a point of the view, or null where the grid has none.
	 */
	private WindDto windAt(float x, float y) {
		WindData d = windData;
		if (d.latLngStart == null || d.latLngEnd == null || d.width < 2 || d.height < 2 || d.x1 == d.x0 || d.y1 == d.y0) {
			return null;
		}
		// Converts the view position to longitude and latitude, linear between the two corners;
		// for example, x at half the width gives the longitude midway between start and end.
		double lng = d.latLngStart.longitude + (d.latLngEnd.longitude - d.latLngStart.longitude) * x / fieldWidth();
		double lat = d.latLngStart.latitude + (d.latLngEnd.latitude - d.latLngStart.latitude) * y / fieldHeight();
		// Nearest grid point. For example, x0 70, x1 140, width 281 and longitude 100.1 give
		// (30.1/70)·280 = 120.4, so column 120.
		long col = Math.round((lng - d.x0) / (d.x1 - d.x0) * (d.width - 1));
		long row = Math.round((lat - d.y0) / (d.y1 - d.y0) * (d.height - 1));
		if (col < 0 || col >= d.width || row < 0 || row >= d.height) {
			return null;
		}
		// Row-major order: rows of width points follow one another starting from y0.
		int index = (int) (row * d.width + col);
		if (index >= d.dataList.size()) {
			return null;
		}
		WindDto wind = d.dataList.get(index);
		// A NaN part counts as no wind, the same as a point off the grid.
		return Float.isNaN(wind.initX) || Float.isNaN(wind.initY) ? null : wind;
	}

	private void seed() {
		for (int i = 0; i < PARTICLES; i++) {
			WindDto p = new WindDto();
			respawn(p);
			particles.add(p);
		}
	}

	private void step() {
		if (particles.isEmpty()) {
			seed();
		}
		// a closer zoom shows more pixels per degree, so the same wind moves further on screen
		float speed = 0.15f * (float) Math.pow(2, (zoom - 6) / 2);
		for (WindDto p : particles) {
			WindDto wind = windAt(p.x, p.y);
			// A particle restarts when it has no wind or its life runs out. Because of the
			// short-circuit, life is counted down only while the particle has wind.
			if (wind == null || p.life-- <= 0) {
				respawn(p);
				continue;
			}
			p.oldX = p.x;
			p.oldY = p.y;
			p.x += wind.initX * speed;
			// Subtracted because north is up on screen while y grows downward.
			p.y -= wind.initY * speed;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!running || windData == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		// Recreated when the view's size changes, and the old trails are dropped with it.
		if (trails == null || trails.getWidth() != getWidth() || trails.getHeight() != getHeight()) {
			trails = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			trailCanvas = new Canvas(trails);
		}
		step();
		// Previous trails are dimmed before this frame's steps are drawn, which gives each line
		// its fading tail.
		trailCanvas.drawRect(0, 0, getWidth(), getHeight(), fadePaint);
		for (WindDto p : particles) {
			if (p.oldX >= 0) {
				trailCanvas.drawLine(p.oldX, p.oldY, p.x, p.y, linePaint);
			}
		}
		canvas.drawBitmap(trails, 0, 0, null);
		// About 25 frames per second. The chain stops once an early return skips this line, and
		// start() or setData starts it again through invalidate.
		postInvalidateDelayed(40);
	}
}
