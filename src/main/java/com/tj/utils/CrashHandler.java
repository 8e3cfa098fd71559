/*
 * Installs one shared uncaught-exception handler that saves the stack trace of each crash to a
 * text file named by the second it happened. getInstance gives the single instance, and init must
 * run before any crash so that crashDir is set. Calling init again only points crashDir at the new
 * context's files directory.
 */
package com.tj.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常：写入应用目录下的crash文件夹，再交给系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final CrashHandler INSTANCE = new CrashHandler();
	private Thread.UncaughtExceptionHandler defaultHandler;
	private File crashDir;
	private boolean installed;

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		crashDir = new File(context.getFilesDir(), "crash");
		// 只登记一次：应用在同一进程中再次创建时（如测试），不把自己当作默认处理
		if (!installed) {
			installed = true;
			// Kept so that the earlier handler still receives every exception after the file is
			// written.
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		crashDir.mkdirs();
		// The name has one-second resolution, so a second crash in the same second overwrites the
		// first file, since FileWriter replaces an existing file.
		String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
		try (PrintWriter writer = new PrintWriter(new FileWriter(new File(crashDir, "crash_" + time + ".txt")))) {
			ex.printStackTrace(writer);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
