/*
 * Screen for setting up to three daily weather alarms. Each alarm has a time button and a
 * checkbox, both saved in shared preferences; the alarms are scheduled only when the voice pack
 * exists. On start the screen registers for network-data broadcasts and either checks the
 * installed voice pack's version or offers to download it. Both paths send a PackVoiceUp request,
 * and DataReceiver picks up the PackVoiceDown reply, then downloads the pack or compares versions
 * depending on pendingDownload. Time picks and checkbox changes go through scheduleAlarm or
 * removeAlarm, which register or cancel a daily repeating AlarmManager broadcast to AlarmReceiver,
 * keyed by the alarm's request code.
 */
package com.solmevex.ztqtj.view.activity.set;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.solmevex.lib.lib_pcs_v3.control.file.FileDownloadListener;
import com.solmevex.lib.lib_pcs_v3.control.file.FileDownloader;
import com.solmevex.lib.lib_pcs_v3.control.file.FilePathManager;
import com.solmevex.lib.lib_pcs_v3.control.tool.SharedPreferencesUtil;
import com.solmevex.lib.lib_pcs_v3.control.tool.ZipUtil;
import com.solmevex.lib.lib_pcs_v3.model.data.PcsDataBrocastReceiver;
import com.solmevex.lib.lib_pcs_v3.model.data.PcsDataDownload;
import com.solmevex.lib.lib_pcs_v3.model.data.PcsDataManager;
import com.solmevex.lib_ztqfj_v2.model.pack.local.PackLocalCity;
import com.solmevex.lib_ztqfj_v2.model.pack.net.PackVoiceDown;
import com.solmevex.lib_ztqfj_v2.model.pack.net.PackVoiceUp;
import com.solmevex.ztqtj.R;
import com.solmevex.ztqtj.control.receiver.AlarmReceiver;
import com.solmevex.ztqtj.control.tool.VoiceTool;
import com.solmevex.ztqtj.view.dialog.BaseDialog;
import com.solmevex.ztqtj.view.dialog.ProgressDialog;
import com.solmevex.ztqtj.view.dialog.LoadingDialog;
import com.solmevex.ztqtj.view.dialog.ConfirmDialog;
import com.solmevex.ztqtj.view.activity.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 天气闹钟界面
 */
public class ActivityWeatherClock extends BaseActivity implements View.OnClickListener {
    private Button setCityButton, firstTimeButton, secondTimeButton, thirdTimeButton;
    private CheckBox firstCheck, secondCheck, thirdCheck;
    /**
     * Preferences file that holds the three times as text and the three enabled flags as booleans;
     * every read and write in this screen uses it.
     */
    private String prefsName = "clock_xml";
    private String firstTimeKey = "first_time", secondTimeKey = "second_time", thirdTimeKey = "third_time";
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000. It is both the repeat interval and
     * the amount added when today's time has already passed.
     */
    private final long dayMillis = 24 * 3600 * 1000;
    /**
     * These codes are the PendingIntent request codes. Because all three intents are otherwise
     * identical, the code alone keeps the three alarms apart, so setRepeatingAlarm and cancelAlarm
     * must get the same number for the same slot.
     */
    private final int firstAlarmCode = 1, secondAlarmCode = 2, thirdAlarmCode = 3;
    // 城市信息对象
    private PackLocalCity cityInfo;

    private String firstCheckKey = "first_check", secondCheckKey = "second_check", thirdCheckKey = "third_check";
    /**
     * Mirror of the saved checkbox states. The time picker reads these to decide whether a new
     * time should reschedule at once.
     */
    private boolean firstEnabled = false, secondEnabled = false, thirdEnabled = false;
    /**
     * Set per request so that DataReceiver can ignore broadcasts whose business id does not match
     * this request's name.
     */
    private PackVoiceUp weatherRequest;
    private PackVoiceDown voicePackInfo;
    private FileDownloader downloader = new FileDownloader();
    private Toast toast;
    /**
     * Each dialog is created lazily and then reused, so the listeners inside them refer back to
     * these fields.
     */
    private Dialog voiceMissingDialog, checkingDialog, updateDialog, downloadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册网络数据变化broadcast
        PcsDataBrocastReceiver.registerReceiver(this, dataReceiver);

        // The launching intent must carry the "city" and "title" extras; with no extras at all,
        // getExtras returns null and this line throws.
        Bundle bundle = getIntent().getExtras();
        cityInfo = (PackLocalCity) bundle.getSerializable("city");
        String title = bundle.getString("title");

        // 设置标题
        setTitleText(title);

        setContentView(R.layout.activity_weatherclock);
        initViews();

        // 检查语音包是否可用
        VoiceTool.getInstance();
        // pendingDownload decides what DataReceiver does with the reply: false means compare
        // versions, true means download right away.
        if (VoiceTool.isVoiceExist()) {
            pendingDownload = false;
            if (checkingDialog == null) {
                checkingDialog = new LoadingDialog(this, "检测最新语音包。。。");
            }
            // The isShowing guard keeps repeated triggers from firing a second request while one
            // is still pending.
            if (!checkingDialog.isShowing()) {
                checkingDialog.show();
                requestVoicePackInfo();
            }
        } else {
            pendingDownload = true;
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_message, null);
            ((TextView) view.findViewById(R.id.dialogmessage)).setText("你尚未安装语音包，请下载！");
            voiceMissingDialog = new ConfirmDialog(this, view, "立即下载", "以后再说", new BaseDialog.DialogListener() {
                @Override
                public void onClick(String title) {
                    voiceMissingDialog.dismiss();
                    // The choice is matched by the button label text, so the labels here and in
                    // the constructor must stay identical.
                    if (title.equals("立即下载")) {
                        // Message 0 goes through the handler, which shows the checking dialog and
                        // requests pack info; with pendingDownload true, the reply then starts the
                        // download.
                        handler.sendEmptyMessage(0);
                    } else {
                        finish();
                    }
                }
            });
            voiceMissingDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // 销毁网络数据变化broadcast
        unregisterReceiver(dataReceiver);
        super.onDestroy();
    }

    // 语音检测更新对话框
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 0 is handled, and it repeats the checking-dialog-and-request step from
            // onCreate for the download path.
            super.handleMessage(msg);
            // 0请求语音包信息
            if (msg.what == 0) {
                if (checkingDialog == null) {
                    checkingDialog = new LoadingDialog(ActivityWeatherClock.this, "检测最新语音包。。。");
                }
                if (!checkingDialog.isShowing()) {
                    checkingDialog.show();
                    requestVoicePackInfo();
                }
            }
        }
    };
    // 是否需要待下载
    private boolean pendingDownload = true;

    // 请求语音包信息
    private void requestVoicePackInfo() {
        // With no network the dialog is closed right away, because no broadcast will ever arrive
        // to close it.
        if (!isOpenNet()) {
            checkingDialog.dismiss();
            showToast(getString(R.string.net_err));
            return;
        }
        // A fresh PackVoiceUp each time makes weatherRequest the one DataReceiver compares names
        // against. PcsDataDownload then fetches it in the background and signals completion
        // through the registered broadcast.
        weatherRequest = new PackVoiceUp();
        voicePackInfo = new PackVoiceDown();
        PcsDataDownload.addDownload(weatherRequest);
    }

    // 监听器
    private DataReceiver dataReceiver = new DataReceiver();

    /**
     * Receives every network-data broadcast. It acts only when the business id equals the current
     * request's name, and then reads the parsed reply from PcsDataManager.
     */
    private class DataReceiver extends PcsDataBrocastReceiver {
        @Override
        public void onReceive(String business_id, String message) {
            // Broadcasts that arrive before any request has been made are dropped.
            if (weatherRequest == null) {
                return;
            }
            if (business_id.equals(weatherRequest.getName())) {
                voicePackInfo = (PackVoiceDown) PcsDataManager.getInstance().getPack(business_id);
                // The checking dialog is closed before the null check, so it never stays open when
                // the reply has no data.
                if (checkingDialog.isShowing()) {
                    checkingDialog.dismiss();
                }
                if (voicePackInfo == null) {
                    return;
                }
                // The branch is chosen by how the request started: from a missing pack (download)
                // or from an installed one (version check).
                if (pendingDownload) {
                    downloadVoicePack();
                } else {
                    checkVoicePackVersion();
                }

            }
        }
    }

    // 检测语音版本
    private void checkVoicePackVersion() {
        // Any exception in the comparison, for example a reply without a version, is caught and
        // logged, and no dialog is shown.
        try {
            VoiceTool tool = VoiceTool.getInstance();

            String[] fileNames = (voicePackInfo.filePath).split("/");

            if (VoiceTool.isVoiceExist()) {
                if (("").equals(voicePackInfo.version.trim()) || voicePackInfo.version.trim() == null) {
                    if (toast == null) {
                        toast = Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT);
                    }
                    toast.setText("网络异常");
                    toast.show();
                }
                // Versions are compared as trimmed strings. If they are equal, only a toast is
                // shown; if not, the user is asked to update, and "以后再说" closes the whole screen.
                if (tool.getVoiceVersion().trim().equals(voicePackInfo.version.trim())) {
                    if (toast == null) {
                        toast = Toast.makeText(this, "语音可以正常使用", Toast.LENGTH_SHORT);
                    } else {
                        toast.setText("语音可以正常使用");
                    }
                    toast.show();
                } else {
                    View view = LayoutInflater.from(this).inflate(R.layout.dialog_message, null);
                    ((TextView) view.findViewById(R.id.dialogmessage)).setText("语音包需要更新，是否更新？");
                    // The dialog is built once, so the message view inflated on later calls is not
                    // attached to it.
                    if (updateDialog == null) {
                        updateDialog = new ConfirmDialog(this, view, "立即更新", "以后再说", new BaseDialog.DialogListener() {
                            @Override
                            public void onClick(String title) {
                                updateDialog.dismiss();
                                if (title.equals("立即更新")) {
                                    downloadVoicePack();
                                } else {
                                    finish();
                                }
                            }
                        });
                    }
                    updateDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 下载语音包
    private void downloadVoicePack() {
        // The progress views are re-bound on every call, but the dialog is built only once around
        // the first inflated view. On later calls onProgress updates views that are not in the
        // visible dialog.
        View view = LayoutInflater.from(ActivityWeatherClock.this).inflate(R.layout.dialog_download, null);
        desc_download = (TextView) view.findViewById(R.id.desc_download);
        progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
        if (downloadDialog == null) {
            downloadDialog = new ProgressDialog(this, view, "取消", new BaseDialog.DialogListener() {
                @Override
                public void onClick(String title) {
                    downloadDialog.dismiss();
                    // Cancelling stops the shared downloader, and the same instance is reused for
                    // the next download.
                    downloader.cancel();
                }
            });
        }
        downloadDialog.setTitle("正在下载");
        downloadDialog.show();
        // The local file name is the last segment of the server path. For example,
        // "voice/pack_v2.zip" is split on "/" and saved as "pack_v2.zip" in the app file
        // directory.
        String[] fileNames = (voicePackInfo.filePath).split("/");
        // The full URL is the configured base URL string followed by the server-relative filePath.
        downloader.download(downListenner, getString(R.string.file_download_url) + voicePackInfo.filePath,
                FilePathManager.getInstance().getFileDir() + fileNames[(fileNames.length - 1)]);
    }

    private TextView desc_download;
    private ProgressBar progressbar;
    // 文件下载器
    private FileDownloadListener downListenner = new FileDownloadListener() {

        // 下载失败，url下载链接，filePath下载本地位置
        @Override
        public void onError(String url, String filePath, String error_msg) {
            if (toast == null) {
                toast = Toast.makeText(ActivityWeatherClock.this, "语音包下载出错", Toast.LENGTH_SHORT);
            } else {
                toast.setText("语音包下载出错");
            }
            toast.show();
        }

        // 下载成功，url下载链接，filePath下载本地位置
        @Override
        public void onSuccess(String url, String filePath) {
            // The zip is rebuilt from the same last-segment name used in downloadVoicePack, so
            // both places must derive the name the same way.
            VoiceTool.getInstance();

            String[] fileNames = (voicePackInfo.filePath).split("/");
            if (downloadDialog.isShowing()) {
                downloadDialog.dismiss();
            }
            // 在下载的位置解压
            File file = new File(FilePathManager.getInstance().getFileDir() + fileNames[(fileNames.length - 1)]);
            // The archive is extracted into the same directory it was saved to.
            // VoiceTool.isVoiceExist then decides whether the success toast is shown.
            try {
                ZipUtil.unzip(new FileInputStream(file), FilePathManager.getInstance().getFileDir());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            if (VoiceTool.isVoiceExist()) {
                if (toast == null) {
                    toast = Toast.makeText(ActivityWeatherClock.this, "语音包下载完成", Toast.LENGTH_SHORT);
                } else {
                    toast.setText("语音包下载完成");
                }
                toast.show();
            }

        }

        // 更新下载进度
        @Override
        public void onProgress(String url, String filePath, long totalSize, long currentSize) {
            // Byte counts are shown as whole megabytes by integer division. For example, 5,500,000
            // of 12,000,000 bytes shows "5M/11M". The progress bar uses the raw bytes cast to int.
            if (downloadDialog.isShowing()) {
                progressbar.setMax((int) totalSize);
                desc_download.setText("语音包下载中      " + currentSize / (1024 * 1024) + "M/" + totalSize
                        / (1024 * 1024) + "M");
                progressbar.setProgress((int) currentSize);
            }
        }
    };

    /**
     * The three time buttons share this activity as their click listener. Each checkbox gets its
     * own CheckChangeListener, and all of them dispatch by view id.
     */
    private void initViews() {
        setCityButton = (Button) findViewById(R.id.setcity);
        firstTimeButton = (Button) findViewById(R.id.firsttime);
        secondTimeButton = (Button) findViewById(R.id.secondtime);
        thirdTimeButton = (Button) findViewById(R.id.thirdtime);

        firstCheck = (CheckBox) findViewById(R.id.first_check);
        secondCheck = (CheckBox) findViewById(R.id.second_check);
        thirdCheck = (CheckBox) findViewById(R.id.third_check);

        firstTimeButton.setOnClickListener(this);
        secondTimeButton.setOnClickListener(this);
        thirdTimeButton.setOnClickListener(this);

        firstCheck.setOnCheckedChangeListener(new CheckChangeListener());
        secondCheck.setOnCheckedChangeListener(new CheckChangeListener());
        thirdCheck.setOnCheckedChangeListener(new CheckChangeListener());

        // Restoring runs after the listeners are attached. A saved true flag therefore fires
        // CheckChangeListener through setChecked, which saves the flag again and calls
        // scheduleAlarm.
        restoreClockSettings();

    }

    /**
     * 还原闹钟设置
     */
    private void restoreClockSettings() {
        // Missing keys come back from SharedPreferencesUtil.getBoolean. Whatever it returns
        // becomes both the checkbox state and the enabled flag.
        firstEnabled = SharedPreferencesUtil.getBoolean(ActivityWeatherClock.this, prefsName, firstCheckKey);
        secondEnabled = SharedPreferencesUtil.getBoolean(ActivityWeatherClock.this, prefsName, secondCheckKey);
        thirdEnabled = SharedPreferencesUtil.getBoolean(ActivityWeatherClock.this, prefsName, thirdCheckKey);

        firstCheck.setChecked(firstEnabled);
        secondCheck.setChecked(secondEnabled);
        thirdCheck.setChecked(thirdEnabled);

        Calendar nowCalendar = Calendar.getInstance();
        int nowHour = nowCalendar.get(Calendar.HOUR_OF_DAY);
        int nowMinute = nowCalendar.get(Calendar.MINUTE);
        // 第一时间点
        String firstTimeStr = SharedPreferencesUtil.getString(ActivityWeatherClock.this, prefsName, firstTimeKey);
        // 第二时间点
        String secondTimeStr = SharedPreferencesUtil.getString(ActivityWeatherClock.this, prefsName, secondTimeKey);
        // 第三时间点
        String thirdTimeStr = SharedPreferencesUtil.getString(ActivityWeatherClock.this, prefsName, thirdTimeKey);

        // ("").endsWith(s) is true only when s is empty, so a time that was never saved shows as
        // "00:00".
        if (("").endsWith(firstTimeStr)) {
            firstTimeButton.setText("00:00");
        } else {
            firstTimeButton.setText(firstTimeStr);
        }
        if (("").endsWith(secondTimeStr)) {
            secondTimeButton.setText("00:00");
        } else {
            secondTimeButton.setText(secondTimeStr);
        }
        if (("").endsWith(thirdTimeStr)) {
            thirdTimeButton.setText("00:00");
        } else {
            thirdTimeButton.setText(thirdTimeStr);
        }

    }

    /**
     * 根据按钮打开时间弹出窗口
     */
    private void showTimePicker(final Button view) {
        final SimpleDateFormat df = new SimpleDateFormat("HH:ss");
        Calendar nowCalendar = Calendar.getInstance();
        int nowHour = nowCalendar.get(Calendar.HOUR_OF_DAY);
        int nowMinute = nowCalendar.get(Calendar.MINUTE);

        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
                // The picker gives unpadded numbers, for example "8:5". Parsing and formatting
                // with df turns that into "08:05"; if parsing fails, the unpadded text is kept.
                String time = hourOfDay + ":" + minute;
                try {
                    Date date = df.parse(time);
                    time = df.format(date);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                view.setText(time);
                // The new time is always saved, but it is rescheduled only when that slot's
                // checkbox is on. Otherwise the saved time is used later, when the box is checked.
                switch (view.getId()) {
                    case R.id.firsttime:
                        SharedPreferencesUtil.putString(ActivityWeatherClock.this, prefsName, firstTimeKey, time);
                        if (firstEnabled) {
                            scheduleAlarm(time, firstAlarmCode);
                        }
                        break;
                    case R.id.secondtime:
                        SharedPreferencesUtil.putString(ActivityWeatherClock.this, prefsName, secondTimeKey, time);
                        if (secondEnabled) {
                            scheduleAlarm(time, secondAlarmCode);
                        }
                        break;
                    case R.id.thirdtime:
                        SharedPreferencesUtil.putString(ActivityWeatherClock.this, prefsName, thirdTimeKey, time);
                        if (thirdEnabled) {
                            scheduleAlarm(time, thirdAlarmCode);
                        }
                        break;

                    default:
                        break;
                }

            }
        }, nowHour, nowMinute, true).show();
    }

    /**
     * CheckBox的选中监听
     */
    private class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Each box saves its state, updates its flag and then either schedules from its
            // button's current text or cancels by its request code.
            switch (buttonView.getId()) {
                case R.id.first_check:
                    SharedPreferencesUtil.putBoolean(ActivityWeatherClock.this, prefsName, firstCheckKey, isChecked);
                    firstEnabled = isChecked;
                    if (isChecked) {
                        scheduleAlarm(firstTimeButton.getText().toString().trim(), firstAlarmCode);
                    } else {
                        removeAlarm(firstAlarmCode);
                    }
                    break;
                case R.id.second_check:
                    SharedPreferencesUtil.putBoolean(ActivityWeatherClock.this, prefsName, secondCheckKey, isChecked);
                    secondEnabled = isChecked;
                    if (isChecked) {
                        scheduleAlarm(secondTimeButton.getText().toString().trim(), secondAlarmCode);
                    } else {
                        removeAlarm(secondAlarmCode);
                    }
                    break;
                case R.id.third_check:
                    SharedPreferencesUtil.putBoolean(ActivityWeatherClock.this, prefsName, thirdCheckKey, isChecked);
                    thirdEnabled = isChecked;
                    if (isChecked) {
                        scheduleAlarm(thirdTimeButton.getText().toString().trim(), thirdAlarmCode);
                    } else {
                        removeAlarm(thirdAlarmCode);
                    }

                    break;

                default:
                    break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.firsttime:
                showTimePicker(firstTimeButton);
                break;
            case R.id.secondtime:
                showTimePicker(secondTimeButton);
                break;
            case R.id.thirdtime:
                showTimePicker(thirdTimeButton);
                break;

            default:
                break;
        }
    }

    /**
     * @param timeString (格式化的时间,如1:26)
     * @param alarmCode  闹钟编号
     * @Title scheduleAlarm
     * @Description 安排定时
     */
    public void scheduleAlarm(String timeString, int alarmCode) {

        // 判断语音包是否存在
        VoiceTool voiceTool = VoiceTool.getInstance();
        // Without the voice pack, the slot's checkbox is forced off. That fires
        // CheckChangeListener with false, which saves false and cancels any alarm for that code.
        if (!VoiceTool.isVoiceExist()) {
            Toast.makeText(this, "语音包不存在，下载后才能使用", Toast.LENGTH_SHORT).show();
            switch (alarmCode) {
                case firstAlarmCode:
                    firstCheck.setChecked(false);
                    break;
                case secondAlarmCode:
                    secondCheck.setChecked(false);
                    break;
                case thirdAlarmCode:
                    thirdCheck.setChecked(false);

                default:
                    break;
            }
            return;
        }

        // Text without a colon is ignored, and nothing is scheduled.
        String[] time = timeString.split(":");
        if (time.length < 2) {
            return;
        }

        // 设置按分设置闹钟
        Calendar nowCalendar = Calendar.getInstance();
        int nowHour = nowCalendar.get(Calendar.HOUR_OF_DAY);
        int nowMinute = nowCalendar.get(Calendar.MINUTE);

        // Only the hour and minute are set; seconds and milliseconds stay at the current instant,
        // so the alarm fires at that second offset within the minute.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(time[1]));
        try {
            // Worked example: at 14:30:20 with "08:15", today's 08:15:20 is about 6 h 15 m in the
            // past. Adding 86,400,000 gives about 17 h 45 m, which lands at 08:15 tomorrow.
            long startTime = calendar.getTimeInMillis() - System.currentTimeMillis();
            if (startTime < 0) {
                startTime += dayMillis;
                setRepeatingAlarm(startTime, alarmCode);
            } else {
                setRepeatingAlarm(startTime, alarmCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param alarmCode 闹钟编号
     * @Title removeAlarm
     * @Description 删除闹钟
     */
    public void removeAlarm(int alarmCode) {
        cancelAlarm(alarmCode);
    }

    /**
     * @param time       滞后时间
     * @param alarmCode  闹钟编号
     * @Title setRepeatingAlarm
     * @Description 设置重复闹钟
     */
    public void setRepeatingAlarm(long time, int alarmCode) {
        // The intent must match the one in cancelAlarm exactly: same component, same extra and
        // same request code. Otherwise cancel would not find this alarm.
        Intent intent = new Intent(this, AlarmReceiver.class);
        intent.putExtra("key", "colock");
        // The request code is the slot number, so scheduling a slot again replaces that slot's
        // earlier alarm and leaves the other two alone.
        PendingIntent pIntent = PendingIntent.getBroadcast(this, alarmCode, intent, 0);
        AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);

        // time is an offset from now, so the first trigger is now plus the offset, and it then
        // repeats every dayMillis with a device wakeup.
        alarm.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, dayMillis, pIntent);
    }

    /**
     * @param alarmCode 闹钟编号
     * @Title cancelAlarm
     * @Description 取消闹钟
     */
    public void cancelAlarm(int alarmCode) {
        Intent intent = new Intent(this, AlarmReceiver.class);
        intent.putExtra("key", "colock");
        PendingIntent pIntent = PendingIntent.getBroadcast(this, alarmCode, intent, 0);
        AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Cancel matches the pending broadcast by request code and intent, so only the chosen
        // slot's repeating alarm is removed.
        alarm.cancel(pIntent);
    }
}
