/*
 * Turns an Android layout resource id and an inflated view into the matching binding object for
 * this app's layouts, and serves the reverse lookups the data-binding library asks for. A static
 * table maps each supported R.layout id to an internal number from 1 to 181. getDataBinder reads
 * that number, requires a view tag, and picks one of four switch methods by (number - 1) / 50.
 * That method checks the tag against the exact string expected and either builds the binding class
 * or throws. getLayoutId maps tag strings back to R.layout ids, convertBrIdToString names variable
 * ids, and collectDependencies supplies the base adapters mapper.
 */
package shawn.cxwl.com.hlj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shawn.cxwl.com.hlj.databinding.ActivityAgriWeatherFactBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityCityBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityCityForecastBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityCityManageBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityCommonListBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityDecisionReportListBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityDisasterBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityDisasterDetailBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityDisasterUploadBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityDisplayPictureBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFactCheckBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFactDetailChartBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFactMonitorBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFactMonitorSearchBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFactQueryBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFactQuerySectionBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFeedbackBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityForecastBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFortyForecastBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityGuideForecastBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityHeadingWarningBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityHealthWeatherBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityLoginBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityMainBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityMainBindingSw600dpImpl;
import shawn.cxwl.com.hlj.databinding.ActivityMarathonBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityMinuteFallBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityMonitorAreaSelectBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityObserveCarBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityPdfviewBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityPointFactBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityPointForeBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityPointForeDetailBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityRadarChartBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityRainFactBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivitySettingBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivitySettingDetailBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivitySpecialAgriReportBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivitySpecialAgriReportSubmitBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivitySpecialAgriSceneBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivitySpecialAgriWeatherBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivitySpecialAgriWeatherListBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityStrongStreamBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWarningBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWarningDetailBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWarningHistoryBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWarningHistoryListBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWarningHistoryScreenAreaBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWarningHistoryScreenBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWarningListBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWeatherRadarBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWeatherReportBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWeatherTrackBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWebviewBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWelcomeBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWindInstRankBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWindInstStatisticBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityZdWeatherBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterAgriWeatherFactBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterDecisionSeaRankBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterDecisionSeaStatisticBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterDecisionTempBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterFactQueryRainAllBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterFactQueryRainBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterFactQueryRainNationBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterFactQuerySectionBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterFactQueryTempBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterFactQueryWindBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterMonitorOceanBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterRainFactBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterWarningMapBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterWindInstRankBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterWindInstStatisticBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutAgriFxyjBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutAgriZtbgBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutSeaFactBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutSeaMindBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutSeaRankBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutSeaStatisticBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFactPropBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempFbtBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempHistoryBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempHyyxBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempImgFactBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempImgForeBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempImportantBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempListBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempSeason2BindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempSeason3BindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempSeasonBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempSeasonItemBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempTrackBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempTrackItemBindingImpl;
import shawn.cxwl.com.hlj.databinding.DecisionLayoutTempWarningBindingImpl;
import shawn.cxwl.com.hlj.databinding.DialogAgriWeatherFactBindingImpl;
import shawn.cxwl.com.hlj.databinding.DialogAuthorityBindingImpl;
import shawn.cxwl.com.hlj.databinding.DialogAutoUpdateBindingImpl;
import shawn.cxwl.com.hlj.databinding.DialogHistoryEventBindingImpl;
import shawn.cxwl.com.hlj.databinding.DialogPromptBindingImpl;
import shawn.cxwl.com.hlj.databinding.DialogRemindBindingImpl;
import shawn.cxwl.com.hlj.databinding.DialogWarningBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentDecisionAgriBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentDecisionBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentDecisionCityBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentDecisionEmptyBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentDecisionPortBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentDecisionReportBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentDecisionReportListBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentDecisionSeaBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentDecisionTempBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentDecisionTempHistoryWeatherBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentDisplayPictureBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentFactQueryRainBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentFactQueryTempBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentFactQueryWindBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentForecastBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentForecastDecisionBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentGuideForecastBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentGuideForecastRainBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentHealthWeatherBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentMarathonBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentMonitorBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentMonitorContentBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentMonitorSettingBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentRadarChartBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentSettingColumn2BindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentSettingColumn3BindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentSettingColumnBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentSettingPersonBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentSettingPushBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentSettingPushWarningBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentSpecialServiceBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentWarningDetailBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentWarningDetailSceneBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentWeatherForeBindingImpl;
import shawn.cxwl.com.hlj.databinding.HomeLayoutWarningBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutDateBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutFactQueryRainChartItemBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutFactQueryRainRankItemBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutFactValueBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutFactValueCommonBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutHourForecastItemBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMapviewBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMarathonHourForecastBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMonitorFactBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMonitorFlcBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMonitorOceanBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMonitorRadarBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMonitorSettingElementBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMonitorSettingElementItemBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMonitorWaterBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutNodataBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutSelectCityBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutSettingColumn2BindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutSettingColumnBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutSettingFactItemBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutSettingWarningItemBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutTitle2BindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutTitleBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutZdWeatherChartBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutZdWeatherStaticBindingImpl;
import shawn.cxwl.com.hlj.databinding.MarkerIcon25dpBindingImpl;
import shawn.cxwl.com.hlj.databinding.MarkerIcon30dpMultipleBindingImpl;
import shawn.cxwl.com.hlj.databinding.MarkerIcon40dpBindingImpl;
import shawn.cxwl.com.hlj.databinding.MarkerIconMarathonBindingImpl;
import shawn.cxwl.com.hlj.databinding.MarkerInfoWarningBindingImpl;
import shawn.cxwl.com.hlj.databinding.MarkerInfoWaterBindingImpl;

/**
 * Subclass of the library's DataBinderMapper whose overrides are the only entry points. The four
 * internalGetViewDataBinding helpers are reached only from the single-view getDataBinder. All
 * lookup tables are static, so instances carry no state of their own, and any two instances answer
 * every query identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers begin at 1 because SparseIntArray.get answers 0 for a key it does not hold,
   * and getDataBinder reads 0 as a layout this mapper does not know. A layout numbered 0 could
   * therefore never be bound. The numbers also decide which switch method serves a layout, so they
   * are more than labels.
   */
  private static final int LAYOUT_ACTIVITYAGRIWEATHERFACT = 1;

  private static final int LAYOUT_ACTIVITYAREAFALL = 2;

  /**
   * Worked path for one layout: inflating activity_city hands getDataBinder its R.layout id, and
   * the lookup answers 3. Then (3 - 1) / 50 = 0 routes the call to internalGetViewDataBinding0,
   * and the case for 3 requires the tag "layout/activity_city_0" before it builds
   * ActivityCityBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCITY = 3;

  private static final int LAYOUT_ACTIVITYCITYFORECAST = 4;

  private static final int LAYOUT_ACTIVITYCITYMANAGE = 5;

  private static final int LAYOUT_ACTIVITYCOMMONLIST = 6;

  private static final int LAYOUT_ACTIVITYDECISIONREPORTLIST = 7;

  private static final int LAYOUT_ACTIVITYDISASTER = 8;

  private static final int LAYOUT_ACTIVITYDISASTERDETAIL = 9;

  private static final int LAYOUT_ACTIVITYDISASTERUPLOAD = 10;

  private static final int LAYOUT_ACTIVITYDISPLAYPICTURE = 11;

  private static final int LAYOUT_ACTIVITYFACTCHECK = 12;

  private static final int LAYOUT_ACTIVITYFACTDETAILCHART = 13;

  private static final int LAYOUT_ACTIVITYFACTMONITOR = 14;

  private static final int LAYOUT_ACTIVITYFACTMONITORSEARCH = 15;

  private static final int LAYOUT_ACTIVITYFACTQUERY = 16;

  private static final int LAYOUT_ACTIVITYFACTQUERYSECTION = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYFORECAST = 19;

  private static final int LAYOUT_ACTIVITYFORTYFORECAST = 20;

  private static final int LAYOUT_ACTIVITYGUIDEFORECAST = 21;

  private static final int LAYOUT_ACTIVITYHEADINGWARNING = 22;

  private static final int LAYOUT_ACTIVITYHEALTHDETAIL = 23;

  private static final int LAYOUT_ACTIVITYHEALTHWEATHER = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  /**
   * Number 26 serves both variants of activity_main. One number is enough because both files share
   * one R.layout id. Which binding class gets built is decided later by the view tag, not by this
   * number.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMARATHON = 27;

  private static final int LAYOUT_ACTIVITYMINUTEFALL = 28;

  private static final int LAYOUT_ACTIVITYMONITORAREASELECT = 29;

  private static final int LAYOUT_ACTIVITYOBSERVECAR = 30;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 31;

  private static final int LAYOUT_ACTIVITYPOINTFACT = 32;

  private static final int LAYOUT_ACTIVITYPOINTFORE = 33;

  private static final int LAYOUT_ACTIVITYPOINTFOREDETAIL = 34;

  private static final int LAYOUT_ACTIVITYRADARCHART = 35;

  private static final int LAYOUT_ACTIVITYRAINFACT = 36;

  private static final int LAYOUT_ACTIVITYRISKWARNING = 37;

  private static final int LAYOUT_ACTIVITYSELECTPICTURE = 38;

  private static final int LAYOUT_ACTIVITYSETTING = 39;

  private static final int LAYOUT_ACTIVITYSETTINGDETAIL = 40;

  private static final int LAYOUT_ACTIVITYSPECIALAGRIREPORT = 41;

  private static final int LAYOUT_ACTIVITYSPECIALAGRIREPORTSUBMIT = 42;

  private static final int LAYOUT_ACTIVITYSPECIALAGRISCENE = 43;

  private static final int LAYOUT_ACTIVITYSPECIALAGRIWEATHER = 44;

  private static final int LAYOUT_ACTIVITYSPECIALAGRIWEATHERLIST = 45;

  private static final int LAYOUT_ACTIVITYSTRONGSTREAM = 46;

  private static final int LAYOUT_ACTIVITYWARNING = 47;

  private static final int LAYOUT_ACTIVITYWARNINGDETAIL = 48;

  private static final int LAYOUT_ACTIVITYWARNINGHISTORY = 49;

  /**
   * 50 closes the first range, since (50 - 1) / 50 = 0, so its case sits in
   * internalGetViewDataBinding0. Shifting any constant across a multiple of 50 also requires
   * moving its case into the neighbouring switch method. Otherwise the call lands in a switch with
   * no matching case and returns null.
   */
  private static final int LAYOUT_ACTIVITYWARNINGHISTORYLIST = 50;

  /**
   * 51 opens the second range, since (51 - 1) / 50 = 1; numbers 51 to 100 are served by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYWARNINGHISTORYSCREEN = 51;

  private static final int LAYOUT_ACTIVITYWARNINGHISTORYSCREENAREA = 52;

  private static final int LAYOUT_ACTIVITYWARNINGLIST = 53;

  private static final int LAYOUT_ACTIVITYWEATHERRADAR = 54;

  private static final int LAYOUT_ACTIVITYWEATHERREPORT = 55;

  private static final int LAYOUT_ACTIVITYWEATHERTRACK = 56;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 57;

  private static final int LAYOUT_ACTIVITYWELCOME = 58;

  private static final int LAYOUT_ACTIVITYWINDINSTRANK = 59;

  private static final int LAYOUT_ACTIVITYWINDINSTSTATISTIC = 60;

  /**
   * 61 ends the activity numbers, so the activity layouts straddle two ranges. Numbers 1 to 50 are
   * handled in internalGetViewDataBinding0, and 51 to 61 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYZDWEATHER = 61;

  /**
   * The adapter layouts take 62 to 76. Both ends divide into the same range, (62 - 1) / 50 = 1 and
   * (76 - 1) / 50 = 1, which is why all their cases live in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ADAPTERAGRIWEATHERFACT = 62;

  private static final int LAYOUT_ADAPTERDECISIONSEARANK = 63;

  private static final int LAYOUT_ADAPTERDECISIONSEASTATISTIC = 64;

  private static final int LAYOUT_ADAPTERDECISIONTEMP = 65;

  private static final int LAYOUT_ADAPTERFACTQUERYRAIN = 66;

  private static final int LAYOUT_ADAPTERFACTQUERYRAINALL = 67;

  private static final int LAYOUT_ADAPTERFACTQUERYRAINNATION = 68;

  private static final int LAYOUT_ADAPTERFACTQUERYSECTION = 69;

  private static final int LAYOUT_ADAPTERFACTQUERYTEMP = 70;

  private static final int LAYOUT_ADAPTERFACTQUERYWIND = 71;

  private static final int LAYOUT_ADAPTERMONITOROCEAN = 72;

  private static final int LAYOUT_ADAPTERRAINFACT = 73;

  private static final int LAYOUT_ADAPTERWARNINGMAP = 74;

  private static final int LAYOUT_ADAPTERWINDINSTRANK = 75;

  private static final int LAYOUT_ADAPTERWINDINSTSTATISTIC = 76;

  /**
   * Decision-layout numbers run from 77 up to 100 and stay in the second range as well, its top
   * being (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DECISIONLAYOUTAGRIFXYJ = 77;

  private static final int LAYOUT_DECISIONLAYOUTAGRIZTBG = 78;

  private static final int LAYOUT_DECISIONLAYOUTSEAFACT = 79;

  private static final int LAYOUT_DECISIONLAYOUTSEAMIND = 80;

  private static final int LAYOUT_DECISIONLAYOUTSEARANK = 81;

  private static final int LAYOUT_DECISIONLAYOUTSEASTATISTIC = 82;

  private static final int LAYOUT_DECISIONLAYOUTTEMPFACT = 83;

  private static final int LAYOUT_DECISIONLAYOUTTEMPFACTPROP = 84;

  private static final int LAYOUT_DECISIONLAYOUTTEMPFBT = 85;

  private static final int LAYOUT_DECISIONLAYOUTTEMPFBTTJ = 86;

  private static final int LAYOUT_DECISIONLAYOUTTEMPHISTORY = 87;

  private static final int LAYOUT_DECISIONLAYOUTTEMPHYYX = 88;

  private static final int LAYOUT_DECISIONLAYOUTTEMPIMGFACT = 89;

  private static final int LAYOUT_DECISIONLAYOUTTEMPIMGFORE = 90;

  private static final int LAYOUT_DECISIONLAYOUTTEMPIMPORTANT = 91;

  private static final int LAYOUT_DECISIONLAYOUTTEMPJZ = 92;

  private static final int LAYOUT_DECISIONLAYOUTTEMPLIST = 93;

  /**
   * Example near the top of the second range: decision_layout_temp_season maps to 94, and (94 - 1)
   * / 50 = 1. So internalGetViewDataBinding1 is the method that matches it against
   * "layout/decision_layout_temp_season_0".
   */
  private static final int LAYOUT_DECISIONLAYOUTTEMPSEASON = 94;

  private static final int LAYOUT_DECISIONLAYOUTTEMPSEASON2 = 95;

  private static final int LAYOUT_DECISIONLAYOUTTEMPSEASON3 = 96;

  private static final int LAYOUT_DECISIONLAYOUTTEMPSEASONITEM = 97;

  private static final int LAYOUT_DECISIONLAYOUTTEMPTRACK = 98;

  private static final int LAYOUT_DECISIONLAYOUTTEMPTRACKITEM = 99;

  /**
   * 100 is the last number of the second range, because (100 - 1) / 50 is still 1. Its case
   * therefore belongs in internalGetViewDataBinding1, not in the dialog switch that follows.
   */
  private static final int LAYOUT_DECISIONLAYOUTTEMPWARNING = 100;

  /**
   * 101 begins the third range, since (101 - 1) / 50 = 2. internalGetViewDataBinding2 covers 101
   * to 150, starting with the dialog layouts.
   */
  private static final int LAYOUT_DIALOGAGRIWEATHERFACT = 101;

  private static final int LAYOUT_DIALOGAUTHORITY = 102;

  private static final int LAYOUT_DIALOGAUTOUPDATE = 103;

  private static final int LAYOUT_DIALOGDELETE = 104;

  private static final int LAYOUT_DIALOGFACTCHECKTIME = 105;

  private static final int LAYOUT_DIALOGFACTHISTORY = 106;

  private static final int LAYOUT_DIALOGHISTORYEVENT = 107;

  private static final int LAYOUT_DIALOGPRODUCTRESERVE = 108;

  private static final int LAYOUT_DIALOGPROMPT = 109;

  private static final int LAYOUT_DIALOGREMIND = 110;

  private static final int LAYOUT_DIALOGWARNING = 111;

  private static final int LAYOUT_FRAGMENTCOMMONLIST = 112;

  /**
   * Fragment numbers end at 146 and stay in the third range because (146 - 1) / 50 = 2. The home,
   * date and first layout entries after them, up to 150, share that range.
   */
  private static final int LAYOUT_FRAGMENTDECISION = 113;

  private static final int LAYOUT_FRAGMENTDECISIONAGRI = 114;

  private static final int LAYOUT_FRAGMENTDECISIONCITY = 115;

  private static final int LAYOUT_FRAGMENTDECISIONEMPTY = 116;

  private static final int LAYOUT_FRAGMENTDECISIONPORT = 117;

  private static final int LAYOUT_FRAGMENTDECISIONREPORT = 118;

  private static final int LAYOUT_FRAGMENTDECISIONREPORTLIST = 119;

  private static final int LAYOUT_FRAGMENTDECISIONSEA = 120;

  private static final int LAYOUT_FRAGMENTDECISIONTEMP = 121;

  private static final int LAYOUT_FRAGMENTDECISIONTEMPHISTORYWEATHER = 122;

  private static final int LAYOUT_FRAGMENTDISPLAYPICTURE = 123;

  private static final int LAYOUT_FRAGMENTFACTQUERYRAIN = 124;

  private static final int LAYOUT_FRAGMENTFACTQUERYTEMP = 125;

  private static final int LAYOUT_FRAGMENTFACTQUERYWIND = 126;

  private static final int LAYOUT_FRAGMENTFORECAST = 127;

  private static final int LAYOUT_FRAGMENTFORECASTDECISION = 128;

  private static final int LAYOUT_FRAGMENTGUIDEFORECAST = 129;

  private static final int LAYOUT_FRAGMENTGUIDEFORECASTRAIN = 130;

  /**
   * Worked example: fragment_health_weather is 131, and (131 - 1) / 50 = 2. getDataBinder
   * therefore hands it to internalGetViewDataBinding2, where its case checks for
   * "layout/fragment_health_weather_0".
   */
  private static final int LAYOUT_FRAGMENTHEALTHWEATHER = 131;

  private static final int LAYOUT_FRAGMENTMARATHON = 132;

  private static final int LAYOUT_FRAGMENTMONITOR = 133;

  private static final int LAYOUT_FRAGMENTMONITORCONTENT = 134;

  private static final int LAYOUT_FRAGMENTMONITORSETTING = 135;

  private static final int LAYOUT_FRAGMENTRADARCHART = 136;

  private static final int LAYOUT_FRAGMENTSETTINGCOLUMN = 137;

  private static final int LAYOUT_FRAGMENTSETTINGCOLUMN2 = 138;

  private static final int LAYOUT_FRAGMENTSETTINGCOLUMN3 = 139;

  private static final int LAYOUT_FRAGMENTSETTINGPERSON = 140;

  private static final int LAYOUT_FRAGMENTSETTINGPUSH = 141;

  private static final int LAYOUT_FRAGMENTSETTINGPUSHWARNING = 142;

  private static final int LAYOUT_FRAGMENTSPECIALSERVICE = 143;

  private static final int LAYOUT_FRAGMENTWARNINGDETAIL = 144;

  private static final int LAYOUT_FRAGMENTWARNINGDETAILSCENE = 145;

  private static final int LAYOUT_FRAGMENTWEATHERFORE = 146;

  private static final int LAYOUT_HOMELAYOUTWARNING = 147;

  private static final int LAYOUT_LAYOUTDATE = 148;

  private static final int LAYOUT_LAYOUTFACTQUERYRAINCHARTITEM = 149;

  /**
   * 150 is the top of the third range, since (150 - 1) / 50 = 2. This layout's case therefore sits
   * at the end of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTFACTQUERYRAINRANKITEM = 150;

  /**
   * 151 opens the fourth and final range, since (151 - 1) / 50 = 3; it is served by
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTFACTVALUE = 151;

  private static final int LAYOUT_LAYOUTFACTVALUECOMMON = 152;

  private static final int LAYOUT_LAYOUTHOURFORECASTITEM = 153;

  private static final int LAYOUT_LAYOUTMAPVIEW = 154;

  private static final int LAYOUT_LAYOUTMARATHONHOURFORECAST = 155;

  private static final int LAYOUT_LAYOUTMONITORFACT = 156;

  private static final int LAYOUT_LAYOUTMONITORFLC = 157;

  private static final int LAYOUT_LAYOUTMONITOROCEAN = 158;

  private static final int LAYOUT_LAYOUTMONITORRADAR = 159;

  private static final int LAYOUT_LAYOUTMONITORSETTINGELEMENT = 160;

  private static final int LAYOUT_LAYOUTMONITORSETTINGELEMENTITEM = 161;

  private static final int LAYOUT_LAYOUTMONITORWATER = 162;

  private static final int LAYOUT_LAYOUTNODATA = 163;

  private static final int LAYOUT_LAYOUTPOINTINFO = 164;

  private static final int LAYOUT_LAYOUTPOINTMARKER = 165;

  private static final int LAYOUT_LAYOUTSELECTCITY = 166;

  private static final int LAYOUT_LAYOUTSETTINGCOLUMN = 167;

  private static final int LAYOUT_LAYOUTSETTINGCOLUMN2 = 168;

  private static final int LAYOUT_LAYOUTSETTINGFACTITEM = 169;

  private static final int LAYOUT_LAYOUTSETTINGWARNINGITEM = 170;

  /**
   * layout_title is 171, and (171 - 1) / 50 = 3. Its binding is built in
   * internalGetViewDataBinding3 once its tag reads "layout/layout_title_0".
   */
  private static final int LAYOUT_LAYOUTTITLE = 171;

  private static final int LAYOUT_LAYOUTTITLE2 = 172;

  private static final int LAYOUT_LAYOUTZDWEATHERCHART = 173;

  private static final int LAYOUT_LAYOUTZDWEATHERSTATIC = 174;

  /**
   * Marker layouts take 175 to 181, the last numbers in use, all in the fourth range.
   */
  private static final int LAYOUT_MARKERICON25DP = 175;

  private static final int LAYOUT_MARKERICON30DPMULTIPLE = 176;

  private static final int LAYOUT_MARKERICON40DP = 177;

  private static final int LAYOUT_MARKERICONMARATHON = 178;

  private static final int LAYOUT_MARKERINFOFORECAST = 179;

  private static final int LAYOUT_MARKERINFOWARNING = 180;

  /**
   * 181 is the highest number and gives (181 - 1) / 50 = 3. A layout numbered 201 or more would
   * give 4, for which getDataBinder has no branch, so the call would fall through to return null.
   * Such an addition needs a fifth switch method plus a matching branch.
   */
  private static final int LAYOUT_MARKERINFOWATER = 181;

  /**
   * Maps R.layout resource ids to the internal numbers above, holding int keys and values without
   * boxing. Its get returns 0 for any key never put, and getDataBinder relies on that to reject
   * other layouts. The capacity of 181 is only a starting size; the array grows if more entries
   * are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(181);

  static {
    // Only ids put here are recognised. A layout left out of this block makes the single-view
    // getDataBinder return null for it, even if a binding class and a switch case exist. Each put
    // must pair an id with the constant whose case builds that layout's binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agri_weather_fact, LAYOUT_ACTIVITYAGRIWEATHERFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_forecast, LAYOUT_ACTIVITYCITYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_manage, LAYOUT_ACTIVITYCITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_list, LAYOUT_ACTIVITYCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decision_report_list, LAYOUT_ACTIVITYDECISIONREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disaster, LAYOUT_ACTIVITYDISASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disaster_detail, LAYOUT_ACTIVITYDISASTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disaster_upload, LAYOUT_ACTIVITYDISASTERUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_picture, LAYOUT_ACTIVITYDISPLAYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fact_check, LAYOUT_ACTIVITYFACTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fact_detail_chart, LAYOUT_ACTIVITYFACTDETAILCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fact_monitor, LAYOUT_ACTIVITYFACTMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fact_monitor_search, LAYOUT_ACTIVITYFACTMONITORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fact_query, LAYOUT_ACTIVITYFACTQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fact_query_section, LAYOUT_ACTIVITYFACTQUERYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forecast, LAYOUT_ACTIVITYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forty_forecast, LAYOUT_ACTIVITYFORTYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_forecast, LAYOUT_ACTIVITYGUIDEFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heading_warning, LAYOUT_ACTIVITYHEADINGWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_weather, LAYOUT_ACTIVITYHEALTHWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // One entry covers both activity_main files, because a configuration qualifier such as sw600dp
    // does not change the resource id. The two variants are told apart only by the view tag inside
    // the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marathon, LAYOUT_ACTIVITYMARATHON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_minute_fall, LAYOUT_ACTIVITYMINUTEFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_area_select, LAYOUT_ACTIVITYMONITORAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_observe_car, LAYOUT_ACTIVITYOBSERVECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdfview, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_fact, LAYOUT_ACTIVITYPOINTFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_fore, LAYOUT_ACTIVITYPOINTFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_fore_detail, LAYOUT_ACTIVITYPOINTFOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radar_chart, LAYOUT_ACTIVITYRADARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rain_fact, LAYOUT_ACTIVITYRAINFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_detail, LAYOUT_ACTIVITYSETTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_agri_report, LAYOUT_ACTIVITYSPECIALAGRIREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_agri_report_submit, LAYOUT_ACTIVITYSPECIALAGRIREPORTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_agri_scene, LAYOUT_ACTIVITYSPECIALAGRISCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_agri_weather, LAYOUT_ACTIVITYSPECIALAGRIWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_agri_weather_list, LAYOUT_ACTIVITYSPECIALAGRIWEATHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strong_stream, LAYOUT_ACTIVITYSTRONGSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning, LAYOUT_ACTIVITYWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_detail, LAYOUT_ACTIVITYWARNINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_history, LAYOUT_ACTIVITYWARNINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_history_list, LAYOUT_ACTIVITYWARNINGHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_history_screen, LAYOUT_ACTIVITYWARNINGHISTORYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_history_screen_area, LAYOUT_ACTIVITYWARNINGHISTORYSCREENAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_list, LAYOUT_ACTIVITYWARNINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_radar, LAYOUT_ACTIVITYWEATHERRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_report, LAYOUT_ACTIVITYWEATHERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_track, LAYOUT_ACTIVITYWEATHERTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wind_inst_rank, LAYOUT_ACTIVITYWINDINSTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wind_inst_statistic, LAYOUT_ACTIVITYWINDINSTSTATISTIC);
    // Every entry put so far maps to a number from 1 to 61, so all activity layouts are served by
    // the first two switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zd_weather, LAYOUT_ACTIVITYZDWEATHER);
    // Adapter entries map into the second range; for example, adapter_rain_fact maps to 73, and
    // (73 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_agri_weather_fact, LAYOUT_ADAPTERAGRIWEATHERFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_decision_sea_rank, LAYOUT_ADAPTERDECISIONSEARANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_decision_sea_statistic, LAYOUT_ADAPTERDECISIONSEASTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_decision_temp, LAYOUT_ADAPTERDECISIONTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fact_query_rain, LAYOUT_ADAPTERFACTQUERYRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fact_query_rain_all, LAYOUT_ADAPTERFACTQUERYRAINALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fact_query_rain_nation, LAYOUT_ADAPTERFACTQUERYRAINNATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fact_query_section, LAYOUT_ADAPTERFACTQUERYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fact_query_temp, LAYOUT_ADAPTERFACTQUERYTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fact_query_wind, LAYOUT_ADAPTERFACTQUERYWIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_monitor_ocean, LAYOUT_ADAPTERMONITOROCEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rain_fact, LAYOUT_ADAPTERRAINFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_warning_map, LAYOUT_ADAPTERWARNINGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wind_inst_rank, LAYOUT_ADAPTERWINDINSTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wind_inst_statistic, LAYOUT_ADAPTERWINDINSTSTATISTIC);
    // Decision-layout entries continue the second range and reach 100 with
    // decision_layout_temp_warning, the last put before the range changes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_agri_fxyj, LAYOUT_DECISIONLAYOUTAGRIFXYJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_agri_ztbg, LAYOUT_DECISIONLAYOUTAGRIZTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_sea_fact, LAYOUT_DECISIONLAYOUTSEAFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_sea_mind, LAYOUT_DECISIONLAYOUTSEAMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_sea_rank, LAYOUT_DECISIONLAYOUTSEARANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_sea_statistic, LAYOUT_DECISIONLAYOUTSEASTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_temp_fact, LAYOUT_DECISIONLAYOUTTEMPFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_temp_fact_prop, LAYOUT_DECISIONLAYOUTTEMPFACTPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_temp_fbt, LAYOUT_DECISIONLAYOUTTEMPFBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_temp_history, LAYOUT_DECISIONLAYOUTTEMPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_temp_hyyx, LAYOUT_DECISIONLAYOUTTEMPHYYX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_temp_img_fact, LAYOUT_DECISIONLAYOUTTEMPIMGFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_temp_img_fore, LAYOUT_DECISIONLAYOUTTEMPIMGFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_temp_important, LAYOUT_DECISIONLAYOUTTEMPIMPORTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_temp_list, LAYOUT_DECISIONLAYOUTTEMPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_temp_season, LAYOUT_DECISIONLAYOUTTEMPSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_temp_season2, LAYOUT_DECISIONLAYOUTTEMPSEASON2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_temp_season3, LAYOUT_DECISIONLAYOUTTEMPSEASON3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_temp_season_item, LAYOUT_DECISIONLAYOUTTEMPSEASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_temp_track, LAYOUT_DECISIONLAYOUTTEMPTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_temp_track_item, LAYOUT_DECISIONLAYOUTTEMPTRACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decision_layout_temp_warning, LAYOUT_DECISIONLAYOUTTEMPWARNING);
    // From here on, entries map to 101 and above, so their binding requests reach
    // internalGetViewDataBinding2. For example, dialog_agri_weather_fact maps to 101, and (101 -
    // 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agri_weather_fact, LAYOUT_DIALOGAGRIWEATHERFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_authority, LAYOUT_DIALOGAUTHORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_update, LAYOUT_DIALOGAUTOUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_history_event, LAYOUT_DIALOGHISTORYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt, LAYOUT_DIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remind, LAYOUT_DIALOGREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning, LAYOUT_DIALOGWARNING);
    // Fragment entries keep mapping into the third range. The put order follows the names and does
    // not affect lookups, since each put is keyed independently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decision, LAYOUT_FRAGMENTDECISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decision_agri, LAYOUT_FRAGMENTDECISIONAGRI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decision_city, LAYOUT_FRAGMENTDECISIONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decision_empty, LAYOUT_FRAGMENTDECISIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decision_port, LAYOUT_FRAGMENTDECISIONPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decision_report, LAYOUT_FRAGMENTDECISIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decision_report_list, LAYOUT_FRAGMENTDECISIONREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decision_sea, LAYOUT_FRAGMENTDECISIONSEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decision_temp, LAYOUT_FRAGMENTDECISIONTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decision_temp_history_weather, LAYOUT_FRAGMENTDECISIONTEMPHISTORYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_display_picture, LAYOUT_FRAGMENTDISPLAYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fact_query_rain, LAYOUT_FRAGMENTFACTQUERYRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fact_query_temp, LAYOUT_FRAGMENTFACTQUERYTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fact_query_wind, LAYOUT_FRAGMENTFACTQUERYWIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast, LAYOUT_FRAGMENTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast_decision, LAYOUT_FRAGMENTFORECASTDECISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_forecast, LAYOUT_FRAGMENTGUIDEFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_forecast_rain, LAYOUT_FRAGMENTGUIDEFORECASTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_weather, LAYOUT_FRAGMENTHEALTHWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marathon, LAYOUT_FRAGMENTMARATHON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor, LAYOUT_FRAGMENTMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_content, LAYOUT_FRAGMENTMONITORCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_setting, LAYOUT_FRAGMENTMONITORSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_chart, LAYOUT_FRAGMENTRADARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_column, LAYOUT_FRAGMENTSETTINGCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_column2, LAYOUT_FRAGMENTSETTINGCOLUMN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_column3, LAYOUT_FRAGMENTSETTINGCOLUMN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_person, LAYOUT_FRAGMENTSETTINGPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_push, LAYOUT_FRAGMENTSETTINGPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_push_warning, LAYOUT_FRAGMENTSETTINGPUSHWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_service, LAYOUT_FRAGMENTSPECIALSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warning_detail, LAYOUT_FRAGMENTWARNINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warning_detail_scene, LAYOUT_FRAGMENTWARNINGDETAILSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_fore, LAYOUT_FRAGMENTWEATHERFORE);
    // home_layout_warning maps to 147. The layout entries after it climb through 150 into 151 and
    // beyond, so they straddle the third and fourth ranges.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_warning, LAYOUT_HOMELAYOUTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date, LAYOUT_LAYOUTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fact_query_rain_chart_item, LAYOUT_LAYOUTFACTQUERYRAINCHARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fact_query_rain_rank_item, LAYOUT_LAYOUTFACTQUERYRAINRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fact_value, LAYOUT_LAYOUTFACTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fact_value_common, LAYOUT_LAYOUTFACTVALUECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hour_forecast_item, LAYOUT_LAYOUTHOURFORECASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mapview, LAYOUT_LAYOUTMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marathon_hour_forecast, LAYOUT_LAYOUTMARATHONHOURFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monitor_fact, LAYOUT_LAYOUTMONITORFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monitor_flc, LAYOUT_LAYOUTMONITORFLC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monitor_ocean, LAYOUT_LAYOUTMONITOROCEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monitor_radar, LAYOUT_LAYOUTMONITORRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monitor_setting_element, LAYOUT_LAYOUTMONITORSETTINGELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monitor_setting_element_item, LAYOUT_LAYOUTMONITORSETTINGELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monitor_water, LAYOUT_LAYOUTMONITORWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nodata, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_city, LAYOUT_LAYOUTSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_column, LAYOUT_LAYOUTSETTINGCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_column2, LAYOUT_LAYOUTSETTINGCOLUMN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_fact_item, LAYOUT_LAYOUTSETTINGFACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_warning_item, LAYOUT_LAYOUTSETTINGWARNINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title2, LAYOUT_LAYOUTTITLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zd_weather_chart, LAYOUT_LAYOUTZDWEATHERCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zd_weather_static, LAYOUT_LAYOUTZDWEATHERSTATIC);
    // Marker entries map to the top numbers, 175 to 181, all routed to
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_icon_25dp, LAYOUT_MARKERICON25DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_icon_30dp_multiple, LAYOUT_MARKERICON30DPMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_icon_40dp, LAYOUT_MARKERICON40DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_icon_marathon, LAYOUT_MARKERICONMARATHON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_info_warning, LAYOUT_MARKERINFOWARNING);
    // Last put. If a key were put twice, SparseIntArray would keep the later value, so a
    // duplicated resource id would quietly route to whichever constant came last.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_info_water, LAYOUT_MARKERINFOWATER);
  }

  /**
   * Serves internal numbers 1 to 50. The case for the number compares the view's tag with the
   * exact string expected, and constructs the binding from component and view when it matches.
   * When it does not match, it throws IllegalArgumentException naming the layout and the received
   * tag. A number without a case leaves the switch and yields null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId lies between 1 and 50 here only because getDataBinder chose this method by
    // (internalId - 1) / 50. Called with any other number, the switch finds no case and the method
    // returns null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAGRIWEATHERFACT: {
        // Writing the literal first means a tag that is not a String, or that spells a different
        // path, simply fails the test; equals on the literal does not throw. A null tag never
        // reaches this point, because getDataBinder has already turned it into an exception.
        if ("layout/activity_agri_weather_fact_0".equals(tag)) {
          // Each match builds a new binding, and nothing here caches bindings. Asking twice for
          // the same view yields two separate objects.
          return new ActivityAgriWeatherFactBindingImpl(component, view);
        }
        // Throwing rather than returning null turns a view tagged for another layout into an
        // immediate error. The message carries the tag actually received, for instance an
        // activity_city tag arriving with the activity_agri_weather_fact id.
        throw new IllegalArgumentException("The tag for activity_agri_weather_fact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITY: {
        if ("layout/activity_city_0".equals(tag)) {
          return new ActivityCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYFORECAST: {
        if ("layout/activity_city_forecast_0".equals(tag)) {
          return new ActivityCityForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYMANAGE: {
        if ("layout/activity_city_manage_0".equals(tag)) {
          return new ActivityCityManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONLIST: {
        if ("layout/activity_common_list_0".equals(tag)) {
          return new ActivityCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECISIONREPORTLIST: {
        if ("layout/activity_decision_report_list_0".equals(tag)) {
          return new ActivityDecisionReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decision_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISASTER: {
        if ("layout/activity_disaster_0".equals(tag)) {
          return new ActivityDisasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disaster is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISASTERDETAIL: {
        if ("layout/activity_disaster_detail_0".equals(tag)) {
          return new ActivityDisasterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disaster_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISASTERUPLOAD: {
        if ("layout/activity_disaster_upload_0".equals(tag)) {
          return new ActivityDisasterUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disaster_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPLAYPICTURE: {
        if ("layout/activity_display_picture_0".equals(tag)) {
          return new ActivityDisplayPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_display_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTCHECK: {
        if ("layout/activity_fact_check_0".equals(tag)) {
          return new ActivityFactCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fact_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTDETAILCHART: {
        if ("layout/activity_fact_detail_chart_0".equals(tag)) {
          return new ActivityFactDetailChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fact_detail_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTMONITOR: {
        if ("layout/activity_fact_monitor_0".equals(tag)) {
          return new ActivityFactMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fact_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTMONITORSEARCH: {
        if ("layout/activity_fact_monitor_search_0".equals(tag)) {
          return new ActivityFactMonitorSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fact_monitor_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTQUERY: {
        if ("layout/activity_fact_query_0".equals(tag)) {
          return new ActivityFactQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fact_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTQUERYSECTION: {
        if ("layout/activity_fact_query_section_0".equals(tag)) {
          return new ActivityFactQuerySectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fact_query_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORECAST: {
        if ("layout/activity_forecast_0".equals(tag)) {
          return new ActivityForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORTYFORECAST: {
        if ("layout/activity_forty_forecast_0".equals(tag)) {
          return new ActivityFortyForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forty_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEFORECAST: {
        if ("layout/activity_guide_forecast_0".equals(tag)) {
          return new ActivityGuideForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEADINGWARNING: {
        if ("layout/activity_heading_warning_0".equals(tag)) {
          return new ActivityHeadingWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heading_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHWEATHER: {
        if ("layout/activity_health_weather_0".equals(tag)) {
          return new ActivityHealthWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main is the one case that accepts two tags, one per layout variant, both reached
      // through number 26.
      case  LAYOUT_ACTIVITYMAIN: {
        // The sw600dp tag is tested first and yields ActivityMainBindingSw600dpImpl. Example: a
        // view tagged "layout-sw600dp/activity_main_0" returns here, while one tagged
        // "layout/activity_main_0" fails this test and is caught by the next.
        if ("layout-sw600dp/activity_main_0".equals(tag)) {
          return new ActivityMainBindingSw600dpImpl(component, view);
        }
        // The plain tag builds ActivityMainBindingImpl. The two tests cannot both match one
        // string, so their order does not change which class a given tag produces.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Any other tag, including a variant folder other than the two tested above, ends in
        // IllegalArgumentException.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARATHON: {
        if ("layout/activity_marathon_0".equals(tag)) {
          return new ActivityMarathonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marathon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINUTEFALL: {
        if ("layout/activity_minute_fall_0".equals(tag)) {
          return new ActivityMinuteFallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minute_fall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONITORAREASELECT: {
        if ("layout/activity_monitor_area_select_0".equals(tag)) {
          return new ActivityMonitorAreaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monitor_area_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOBSERVECAR: {
        if ("layout/activity_observe_car_0".equals(tag)) {
          return new ActivityObserveCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_observe_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEW: {
        if ("layout/activity_pdfview_0".equals(tag)) {
          return new ActivityPdfviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdfview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTFACT: {
        if ("layout/activity_point_fact_0".equals(tag)) {
          return new ActivityPointFactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_fact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTFORE: {
        if ("layout/activity_point_fore_0".equals(tag)) {
          return new ActivityPointForeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_fore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTFOREDETAIL: {
        if ("layout/activity_point_fore_detail_0".equals(tag)) {
          return new ActivityPointForeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_fore_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRADARCHART: {
        if ("layout/activity_radar_chart_0".equals(tag)) {
          return new ActivityRadarChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_radar_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAINFACT: {
        if ("layout/activity_rain_fact_0".equals(tag)) {
          return new ActivityRainFactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rain_fact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGDETAIL: {
        if ("layout/activity_setting_detail_0".equals(tag)) {
          return new ActivitySettingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALAGRIREPORT: {
        if ("layout/activity_special_agri_report_0".equals(tag)) {
          return new ActivitySpecialAgriReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_agri_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALAGRIREPORTSUBMIT: {
        if ("layout/activity_special_agri_report_submit_0".equals(tag)) {
          return new ActivitySpecialAgriReportSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_agri_report_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALAGRISCENE: {
        if ("layout/activity_special_agri_scene_0".equals(tag)) {
          return new ActivitySpecialAgriSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_agri_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALAGRIWEATHER: {
        if ("layout/activity_special_agri_weather_0".equals(tag)) {
          return new ActivitySpecialAgriWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_agri_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALAGRIWEATHERLIST: {
        if ("layout/activity_special_agri_weather_list_0".equals(tag)) {
          return new ActivitySpecialAgriWeatherListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_agri_weather_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRONGSTREAM: {
        if ("layout/activity_strong_stream_0".equals(tag)) {
          return new ActivityStrongStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strong_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNING: {
        if ("layout/activity_warning_0".equals(tag)) {
          return new ActivityWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNINGDETAIL: {
        if ("layout/activity_warning_detail_0".equals(tag)) {
          return new ActivityWarningDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNINGHISTORY: {
        if ("layout/activity_warning_history_0".equals(tag)) {
          return new ActivityWarningHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNINGHISTORYLIST: {
        if ("layout/activity_warning_history_list_0".equals(tag)) {
          return new ActivityWarningHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_history_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case, since each case either returns or throws.
    // getDataBinder passes this null straight back to its caller.
    return null;
  }

  /**
   * Serves internal numbers 51 to 100: the remaining activity layouts, the adapter layouts and the
   * decision layouts. It follows the same check-tag-then-construct rule as
   * internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder only sends numbers here for which (internalId - 1) / 50 = 1, such as 51 or
    // 100.
    switch(internalId) {
      // First case of the second range, number 51. It sits here rather than in
      // internalGetViewDataBinding0 because (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYWARNINGHISTORYSCREEN: {
        if ("layout/activity_warning_history_screen_0".equals(tag)) {
          return new ActivityWarningHistoryScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_history_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNINGHISTORYSCREENAREA: {
        if ("layout/activity_warning_history_screen_area_0".equals(tag)) {
          return new ActivityWarningHistoryScreenAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_history_screen_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNINGLIST: {
        if ("layout/activity_warning_list_0".equals(tag)) {
          return new ActivityWarningListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERRADAR: {
        if ("layout/activity_weather_radar_0".equals(tag)) {
          return new ActivityWeatherRadarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_radar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERREPORT: {
        if ("layout/activity_weather_report_0".equals(tag)) {
          return new ActivityWeatherReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERTRACK: {
        if ("layout/activity_weather_track_0".equals(tag)) {
          return new ActivityWeatherTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWINDINSTRANK: {
        if ("layout/activity_wind_inst_rank_0".equals(tag)) {
          return new ActivityWindInstRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wind_inst_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWINDINSTSTATISTIC: {
        if ("layout/activity_wind_inst_statistic_0".equals(tag)) {
          return new ActivityWindInstStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wind_inst_statistic is invalid. Received: " + tag);
      }
      // 61, activity_zd_weather, is the last activity case; from 62 onward this switch handles
      // adapter layouts.
      case  LAYOUT_ACTIVITYZDWEATHER: {
        if ("layout/activity_zd_weather_0".equals(tag)) {
          return new ActivityZdWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zd_weather is invalid. Received: " + tag);
      }
      // Adapter layouts start at 62. A view inflated for adapter_agri_weather_fact must carry the
      // tag "layout/adapter_agri_weather_fact_0", or this case throws.
      case  LAYOUT_ADAPTERAGRIWEATHERFACT: {
        if ("layout/adapter_agri_weather_fact_0".equals(tag)) {
          return new AdapterAgriWeatherFactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_agri_weather_fact is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDECISIONSEARANK: {
        if ("layout/adapter_decision_sea_rank_0".equals(tag)) {
          return new AdapterDecisionSeaRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_decision_sea_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDECISIONSEASTATISTIC: {
        if ("layout/adapter_decision_sea_statistic_0".equals(tag)) {
          return new AdapterDecisionSeaStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_decision_sea_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDECISIONTEMP: {
        if ("layout/adapter_decision_temp_0".equals(tag)) {
          return new AdapterDecisionTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_decision_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFACTQUERYRAIN: {
        if ("layout/adapter_fact_query_rain_0".equals(tag)) {
          return new AdapterFactQueryRainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fact_query_rain is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFACTQUERYRAINALL: {
        if ("layout/adapter_fact_query_rain_all_0".equals(tag)) {
          return new AdapterFactQueryRainAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fact_query_rain_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFACTQUERYRAINNATION: {
        if ("layout/adapter_fact_query_rain_nation_0".equals(tag)) {
          return new AdapterFactQueryRainNationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fact_query_rain_nation is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFACTQUERYSECTION: {
        if ("layout/adapter_fact_query_section_0".equals(tag)) {
          return new AdapterFactQuerySectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fact_query_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFACTQUERYTEMP: {
        if ("layout/adapter_fact_query_temp_0".equals(tag)) {
          return new AdapterFactQueryTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fact_query_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFACTQUERYWIND: {
        if ("layout/adapter_fact_query_wind_0".equals(tag)) {
          return new AdapterFactQueryWindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fact_query_wind is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMONITOROCEAN: {
        if ("layout/adapter_monitor_ocean_0".equals(tag)) {
          return new AdapterMonitorOceanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_monitor_ocean is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRAINFACT: {
        if ("layout/adapter_rain_fact_0".equals(tag)) {
          return new AdapterRainFactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_rain_fact is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWARNINGMAP: {
        if ("layout/adapter_warning_map_0".equals(tag)) {
          return new AdapterWarningMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_warning_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWINDINSTRANK: {
        if ("layout/adapter_wind_inst_rank_0".equals(tag)) {
          return new AdapterWindInstRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wind_inst_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWINDINSTSTATISTIC: {
        if ("layout/adapter_wind_inst_statistic_0".equals(tag)) {
          return new AdapterWindInstStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wind_inst_statistic is invalid. Received: " + tag);
      }
      // Decision layouts begin at 77 and fill the rest of this switch. Their tags follow the same
      // pattern of layout folder, layout name and _0 suffix.
      case  LAYOUT_DECISIONLAYOUTAGRIFXYJ: {
        if ("layout/decision_layout_agri_fxyj_0".equals(tag)) {
          return new DecisionLayoutAgriFxyjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_agri_fxyj is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTAGRIZTBG: {
        if ("layout/decision_layout_agri_ztbg_0".equals(tag)) {
          return new DecisionLayoutAgriZtbgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_agri_ztbg is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTSEAFACT: {
        if ("layout/decision_layout_sea_fact_0".equals(tag)) {
          return new DecisionLayoutSeaFactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_sea_fact is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTSEAMIND: {
        if ("layout/decision_layout_sea_mind_0".equals(tag)) {
          return new DecisionLayoutSeaMindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_sea_mind is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTSEARANK: {
        if ("layout/decision_layout_sea_rank_0".equals(tag)) {
          return new DecisionLayoutSeaRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_sea_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTSEASTATISTIC: {
        if ("layout/decision_layout_sea_statistic_0".equals(tag)) {
          return new DecisionLayoutSeaStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_sea_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTTEMPFACT: {
        if ("layout/decision_layout_temp_fact_0".equals(tag)) {
          return new DecisionLayoutTempFactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_temp_fact is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTTEMPFACTPROP: {
        if ("layout/decision_layout_temp_fact_prop_0".equals(tag)) {
          return new DecisionLayoutTempFactPropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_temp_fact_prop is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTTEMPFBT: {
        if ("layout/decision_layout_temp_fbt_0".equals(tag)) {
          return new DecisionLayoutTempFbtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_temp_fbt is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTTEMPHISTORY: {
        if ("layout/decision_layout_temp_history_0".equals(tag)) {
          return new DecisionLayoutTempHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_temp_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTTEMPHYYX: {
        if ("layout/decision_layout_temp_hyyx_0".equals(tag)) {
          return new DecisionLayoutTempHyyxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_temp_hyyx is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTTEMPIMGFACT: {
        if ("layout/decision_layout_temp_img_fact_0".equals(tag)) {
          return new DecisionLayoutTempImgFactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_temp_img_fact is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTTEMPIMGFORE: {
        if ("layout/decision_layout_temp_img_fore_0".equals(tag)) {
          return new DecisionLayoutTempImgForeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_temp_img_fore is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTTEMPIMPORTANT: {
        if ("layout/decision_layout_temp_important_0".equals(tag)) {
          return new DecisionLayoutTempImportantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_temp_important is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTTEMPLIST: {
        if ("layout/decision_layout_temp_list_0".equals(tag)) {
          return new DecisionLayoutTempListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_temp_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTTEMPSEASON: {
        if ("layout/decision_layout_temp_season_0".equals(tag)) {
          return new DecisionLayoutTempSeasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_temp_season is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTTEMPSEASON2: {
        if ("layout/decision_layout_temp_season2_0".equals(tag)) {
          return new DecisionLayoutTempSeason2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_temp_season2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTTEMPSEASON3: {
        if ("layout/decision_layout_temp_season3_0".equals(tag)) {
          return new DecisionLayoutTempSeason3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_temp_season3 is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTTEMPSEASONITEM: {
        if ("layout/decision_layout_temp_season_item_0".equals(tag)) {
          return new DecisionLayoutTempSeasonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_temp_season_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTTEMPTRACK: {
        if ("layout/decision_layout_temp_track_0".equals(tag)) {
          return new DecisionLayoutTempTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_temp_track is invalid. Received: " + tag);
      }
      case  LAYOUT_DECISIONLAYOUTTEMPTRACKITEM: {
        if ("layout/decision_layout_temp_track_item_0".equals(tag)) {
          return new DecisionLayoutTempTrackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_temp_track_item is invalid. Received: " + tag);
      }
      // Number 100 is the last case of this switch; the next number, 101, is handled by
      // internalGetViewDataBinding2.
      case  LAYOUT_DECISIONLAYOUTTEMPWARNING: {
        if ("layout/decision_layout_temp_warning_0".equals(tag)) {
          return new DecisionLayoutTempWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decision_layout_temp_warning is invalid. Received: " + tag);
      }
    }
    // As in the first switch, null here means the number had no case in this range.
    return null;
  }

  /**
   * Serves internal numbers 101 to 150: dialogs, fragments, home_layout_warning and the first
   * layout entries. It applies the same tag rule as the other switch methods.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only numbers for which (internalId - 1) / 50 = 2 arrive here, from 101 up to 150.
    switch(internalId) {
      // 101 opens this range, since (101 - 1) / 50 = 2.
      case  LAYOUT_DIALOGAGRIWEATHERFACT: {
        if ("layout/dialog_agri_weather_fact_0".equals(tag)) {
          return new DialogAgriWeatherFactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agri_weather_fact is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHORITY: {
        if ("layout/dialog_authority_0".equals(tag)) {
          return new DialogAuthorityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_authority is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTOUPDATE: {
        if ("layout/dialog_auto_update_0".equals(tag)) {
          return new DialogAutoUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHISTORYEVENT: {
        if ("layout/dialog_history_event_0".equals(tag)) {
          return new DialogHistoryEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_history_event is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMPT: {
        if ("layout/dialog_prompt_0".equals(tag)) {
          return new DialogPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREMIND: {
        if ("layout/dialog_remind_0".equals(tag)) {
          return new DialogRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWARNING: {
        if ("layout/dialog_warning_0".equals(tag)) {
          return new DialogWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
      }
      // Fragment cases follow the dialogs. fragment_decision is 113, still inside this switch
      // since (113 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTDECISION: {
        if ("layout/fragment_decision_0".equals(tag)) {
          return new FragmentDecisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decision is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDECISIONAGRI: {
        if ("layout/fragment_decision_agri_0".equals(tag)) {
          return new FragmentDecisionAgriBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decision_agri is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDECISIONCITY: {
        if ("layout/fragment_decision_city_0".equals(tag)) {
          return new FragmentDecisionCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decision_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDECISIONEMPTY: {
        if ("layout/fragment_decision_empty_0".equals(tag)) {
          return new FragmentDecisionEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decision_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDECISIONPORT: {
        if ("layout/fragment_decision_port_0".equals(tag)) {
          return new FragmentDecisionPortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decision_port is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDECISIONREPORT: {
        if ("layout/fragment_decision_report_0".equals(tag)) {
          return new FragmentDecisionReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decision_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDECISIONREPORTLIST: {
        if ("layout/fragment_decision_report_list_0".equals(tag)) {
          return new FragmentDecisionReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decision_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDECISIONSEA: {
        if ("layout/fragment_decision_sea_0".equals(tag)) {
          return new FragmentDecisionSeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decision_sea is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDECISIONTEMP: {
        if ("layout/fragment_decision_temp_0".equals(tag)) {
          return new FragmentDecisionTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decision_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDECISIONTEMPHISTORYWEATHER: {
        if ("layout/fragment_decision_temp_history_weather_0".equals(tag)) {
          return new FragmentDecisionTempHistoryWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decision_temp_history_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPLAYPICTURE: {
        if ("layout/fragment_display_picture_0".equals(tag)) {
          return new FragmentDisplayPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_display_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACTQUERYRAIN: {
        if ("layout/fragment_fact_query_rain_0".equals(tag)) {
          return new FragmentFactQueryRainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fact_query_rain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACTQUERYTEMP: {
        if ("layout/fragment_fact_query_temp_0".equals(tag)) {
          return new FragmentFactQueryTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fact_query_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACTQUERYWIND: {
        if ("layout/fragment_fact_query_wind_0".equals(tag)) {
          return new FragmentFactQueryWindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fact_query_wind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECAST: {
        if ("layout/fragment_forecast_0".equals(tag)) {
          return new FragmentForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECASTDECISION: {
        if ("layout/fragment_forecast_decision_0".equals(tag)) {
          return new FragmentForecastDecisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast_decision is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEFORECAST: {
        if ("layout/fragment_guide_forecast_0".equals(tag)) {
          return new FragmentGuideForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEFORECASTRAIN: {
        if ("layout/fragment_guide_forecast_rain_0".equals(tag)) {
          return new FragmentGuideForecastRainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_forecast_rain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHWEATHER: {
        if ("layout/fragment_health_weather_0".equals(tag)) {
          return new FragmentHealthWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARATHON: {
        if ("layout/fragment_marathon_0".equals(tag)) {
          return new FragmentMarathonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marathon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONITOR: {
        if ("layout/fragment_monitor_0".equals(tag)) {
          return new FragmentMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONITORCONTENT: {
        if ("layout/fragment_monitor_content_0".equals(tag)) {
          return new FragmentMonitorContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monitor_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONITORSETTING: {
        if ("layout/fragment_monitor_setting_0".equals(tag)) {
          return new FragmentMonitorSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monitor_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADARCHART: {
        if ("layout/fragment_radar_chart_0".equals(tag)) {
          return new FragmentRadarChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radar_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGCOLUMN: {
        if ("layout/fragment_setting_column_0".equals(tag)) {
          return new FragmentSettingColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_column is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGCOLUMN2: {
        if ("layout/fragment_setting_column2_0".equals(tag)) {
          return new FragmentSettingColumn2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_column2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGCOLUMN3: {
        if ("layout/fragment_setting_column3_0".equals(tag)) {
          return new FragmentSettingColumn3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_column3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGPERSON: {
        if ("layout/fragment_setting_person_0".equals(tag)) {
          return new FragmentSettingPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGPUSH: {
        if ("layout/fragment_setting_push_0".equals(tag)) {
          return new FragmentSettingPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_push is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGPUSHWARNING: {
        if ("layout/fragment_setting_push_warning_0".equals(tag)) {
          return new FragmentSettingPushWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_push_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALSERVICE: {
        if ("layout/fragment_special_service_0".equals(tag)) {
          return new FragmentSpecialServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWARNINGDETAIL: {
        if ("layout/fragment_warning_detail_0".equals(tag)) {
          return new FragmentWarningDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warning_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWARNINGDETAILSCENE: {
        if ("layout/fragment_warning_detail_scene_0".equals(tag)) {
          return new FragmentWarningDetailSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warning_detail_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEATHERFORE: {
        if ("layout/fragment_weather_fore_0".equals(tag)) {
          return new FragmentWeatherForeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather_fore is invalid. Received: " + tag);
      }
      // home_layout_warning, number 147, sits with the fragments because the range boundary falls
      // at 150, not at a change of name prefix.
      case  LAYOUT_HOMELAYOUTWARNING: {
        if ("layout/home_layout_warning_0".equals(tag)) {
          return new HomeLayoutWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_warning is invalid. Received: " + tag);
      }
      // layout_date, number 148, starts the layout group inside this switch. The rest of that
      // group continues in internalGetViewDataBinding3 after 150.
      case  LAYOUT_LAYOUTDATE: {
        if ("layout/layout_date_0".equals(tag)) {
          return new LayoutDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACTQUERYRAINCHARTITEM: {
        if ("layout/layout_fact_query_rain_chart_item_0".equals(tag)) {
          return new LayoutFactQueryRainChartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fact_query_rain_chart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACTQUERYRAINRANKITEM: {
        if ("layout/layout_fact_query_rain_rank_item_0".equals(tag)) {
          return new LayoutFactQueryRainRankItemBindingImpl(component, view);
        }
        // Number 150 is the last case this switch serves; 151 onward belongs to
        // internalGetViewDataBinding3.
        throw new IllegalArgumentException("The tag for layout_fact_query_rain_rank_item is invalid. Received: " + tag);
      }
    }
    // Null means no case matched; getDataBinder returns it unchanged.
    return null;
  }

  /**
   * Serves internal numbers 151 to 181: the remaining layout entries and the marker layouts, with
   * the same exact-tag rule.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Numbers reaching here satisfy (internalId - 1) / 50 = 3; the highest in use is 181.
    switch(internalId) {
      // 151 opens the final range, since (151 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTFACTVALUE: {
        if ("layout/layout_fact_value_0".equals(tag)) {
          return new LayoutFactValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fact_value is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACTVALUECOMMON: {
        if ("layout/layout_fact_value_common_0".equals(tag)) {
          return new LayoutFactValueCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fact_value_common is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOURFORECASTITEM: {
        if ("layout/layout_hour_forecast_item_0".equals(tag)) {
          return new LayoutHourForecastItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hour_forecast_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAPVIEW: {
        if ("layout/layout_mapview_0".equals(tag)) {
          return new LayoutMapviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mapview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARATHONHOURFORECAST: {
        if ("layout/layout_marathon_hour_forecast_0".equals(tag)) {
          return new LayoutMarathonHourForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_marathon_hour_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONITORFACT: {
        if ("layout/layout_monitor_fact_0".equals(tag)) {
          return new LayoutMonitorFactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monitor_fact is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONITORFLC: {
        if ("layout/layout_monitor_flc_0".equals(tag)) {
          return new LayoutMonitorFlcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monitor_flc is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONITOROCEAN: {
        if ("layout/layout_monitor_ocean_0".equals(tag)) {
          return new LayoutMonitorOceanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monitor_ocean is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONITORRADAR: {
        if ("layout/layout_monitor_radar_0".equals(tag)) {
          return new LayoutMonitorRadarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monitor_radar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONITORSETTINGELEMENT: {
        if ("layout/layout_monitor_setting_element_0".equals(tag)) {
          return new LayoutMonitorSettingElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monitor_setting_element is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONITORSETTINGELEMENTITEM: {
        if ("layout/layout_monitor_setting_element_item_0".equals(tag)) {
          return new LayoutMonitorSettingElementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monitor_setting_element_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONITORWATER: {
        if ("layout/layout_monitor_water_0".equals(tag)) {
          return new LayoutMonitorWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monitor_water is invalid. Received: " + tag);
      }
      // layout_nodata is 163. A view for it whose tag is not "layout/layout_nodata_0" throws here
      // instead of binding.
      case  LAYOUT_LAYOUTNODATA: {
        if ("layout/layout_nodata_0".equals(tag)) {
          return new LayoutNodataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nodata is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTCITY: {
        if ("layout/layout_select_city_0".equals(tag)) {
          return new LayoutSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGCOLUMN: {
        if ("layout/layout_setting_column_0".equals(tag)) {
          return new LayoutSettingColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_column is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGCOLUMN2: {
        if ("layout/layout_setting_column2_0".equals(tag)) {
          return new LayoutSettingColumn2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_column2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGFACTITEM: {
        if ("layout/layout_setting_fact_item_0".equals(tag)) {
          return new LayoutSettingFactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_fact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGWARNINGITEM: {
        if ("layout/layout_setting_warning_item_0".equals(tag)) {
          return new LayoutSettingWarningItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_warning_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLE2: {
        if ("layout/layout_title2_0".equals(tag)) {
          return new LayoutTitle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTZDWEATHERCHART: {
        if ("layout/layout_zd_weather_chart_0".equals(tag)) {
          return new LayoutZdWeatherChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zd_weather_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTZDWEATHERSTATIC: {
        if ("layout/layout_zd_weather_static_0".equals(tag)) {
          return new LayoutZdWeatherStaticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zd_weather_static is invalid. Received: " + tag);
      }
      // Marker layouts start at 175 and run to the end of this switch.
      case  LAYOUT_MARKERICON25DP: {
        if ("layout/marker_icon_25dp_0".equals(tag)) {
          return new MarkerIcon25dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_icon_25dp is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERICON30DPMULTIPLE: {
        if ("layout/marker_icon_30dp_multiple_0".equals(tag)) {
          return new MarkerIcon30dpMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_icon_30dp_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERICON40DP: {
        if ("layout/marker_icon_40dp_0".equals(tag)) {
          return new MarkerIcon40dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_icon_40dp is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERICONMARATHON: {
        if ("layout/marker_icon_marathon_0".equals(tag)) {
          return new MarkerIconMarathonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_icon_marathon is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERINFOWARNING: {
        if ("layout/marker_info_warning_0".equals(tag)) {
          return new MarkerInfoWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_info_warning is invalid. Received: " + tag);
      }
      // 181 is the highest number in use and the last case of the last switch method.
      case  LAYOUT_MARKERINFOWATER: {
        if ("layout/marker_info_water_0".equals(tag)) {
          return new MarkerInfoWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_info_water is invalid. Received: " + tag);
      }
    }
    // Null for any number this range does not list.
    return null;
  }

  /**
   * Single-view binding entry. It translates layoutId into an internal number, rejects untagged
   * views for known layouts, and delegates to the switch method for that number's range. It
   * returns null for a layout this mapper does not know. It throws for a known layout whose view
   * has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId never put in INTERNAL_LAYOUT_ID_LOOKUP yields 0 here rather than an exception.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive test filters out unknown layouts before view is touched, so an unknown layout
    // returns null even for an untagged view.
    if(internalId > 0) {
      // view must be non-null for a known layout, because getTag is called on it directly and a
      // null view would raise NullPointerException.
      Object tag = view.getTag();
      // Without a tag the switch methods have nothing to compare. A known layout with an untagged
      // view is therefore rejected with RuntimeException instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the range: 1 to 50 gives 0, 51 to 100 gives 1, 101 to 150 gives 2,
      // and 151 to 200 gives 3. Subtracting 1 first keeps each multiple of 50 in the lower range.
      // For example, 50 gives 49 / 50 = 0, whereas 50 / 50 would give 1.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Range 1 handles 51 to 100; for example, 73 (adapter_rain_fact) lands here because 72 /
        // 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Range 2 handles 101 to 150; for example, 131 lands here because 130 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          // Range 3 is the last branch. A quotient of 4 or more matches no case and falls through
          // to the final return null.
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layouts and for a quotient outside 0 to 3. Nulls from the switch methods
    // themselves are returned directly by the branches above.
    return null;
  }

  /**
   * Overload taking several views. For a known layout it only verifies that the first view carries
   * a tag, throwing if not. Every path here then returns null, so this mapper never builds a
   * binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists as an
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same unknown-layout filter as the single-view overload: ids absent from the lookup read 0
    // and skip the tag check.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is examined; tags on the remaining views are not checked.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether the layout is known or not, the result is null once the tag check passes.
    return null;
  }

  /**
   * Converts a tag string such as "layout/activity_city_0" back to its R.layout id using
   * InnerLayoutIdLookup. The match is exact and case-sensitive, so the folder prefix and the _0
   * suffix must both be present.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. 0 is also the answer for any tag not in the
    // map, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here first loads that nested class and runs its static block.
    // The string map is therefore built on the first getLayoutId call rather than when this mapper
    // is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found id, or falls back to 0 for an unknown tag. For example,
    // "layout-sw600dp/activity_main_0" and "layout/activity_main_0" both yield
    // R.layout.activity_main.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Names a binding variable id by reading InnerBrLookup; the answer is the variable's name as a
   * string.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry. Only ids 0, 1 and 2 produce a name,
    // and any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. Each call builds a new list holding a new base adapters
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class is also called DataBinderMapperImpl
    // and would clash with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString. As a nested static class, it is
   * loaded, and its table filled, only when first used.
   */
  private static class InnerBrLookup {
    /**
     * Three entries, ids 0 to 2, matching the capacity given.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", the library's name for the id that stands for every bindable
      // property.
      sKeys.put(0, "_all");
      // Ids 1 and 2 name the layout variables "context" and "viewModel". These pairs must stay in
      // step with the ids the binding classes use, or convertBrIdToString reports the wrong name.
      sKeys.put(1, "context");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. Unlike INTERNAL_LAYOUT_ID_LOOKUP,
   * which is keyed by resource id, this map is keyed by the full tag string, so two tags may point
   * to the same id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 182 is a starting size for the HashMap, which resizes itself as needed; it does not
     * cap the number of tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(182);

    static {
      // Each key repeats a tag string that a switch case tests for. A tag accepted by a case but
      // missing here makes getLayoutId answer 0, even though getDataBinder would bind that view.
      sKeys.put("layout/activity_agri_weather_fact_0", R.layout.activity_agri_weather_fact);
      sKeys.put("layout/activity_city_0", R.layout.activity_city);
      sKeys.put("layout/activity_city_forecast_0", R.layout.activity_city_forecast);
      sKeys.put("layout/activity_city_manage_0", R.layout.activity_city_manage);
      sKeys.put("layout/activity_common_list_0", R.layout.activity_common_list);
      sKeys.put("layout/activity_decision_report_list_0", R.layout.activity_decision_report_list);
      sKeys.put("layout/activity_disaster_0", R.layout.activity_disaster);
      sKeys.put("layout/activity_disaster_detail_0", R.layout.activity_disaster_detail);
      sKeys.put("layout/activity_disaster_upload_0", R.layout.activity_disaster_upload);
      sKeys.put("layout/activity_display_picture_0", R.layout.activity_display_picture);
      sKeys.put("layout/activity_fact_check_0", R.layout.activity_fact_check);
      sKeys.put("layout/activity_fact_detail_chart_0", R.layout.activity_fact_detail_chart);
      sKeys.put("layout/activity_fact_monitor_0", R.layout.activity_fact_monitor);
      sKeys.put("layout/activity_fact_monitor_search_0", R.layout.activity_fact_monitor_search);
      sKeys.put("layout/activity_fact_query_0", R.layout.activity_fact_query);
      sKeys.put("layout/activity_fact_query_section_0", R.layout.activity_fact_query_section);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forecast_0", R.layout.activity_forecast);
      sKeys.put("layout/activity_forty_forecast_0", R.layout.activity_forty_forecast);
      sKeys.put("layout/activity_guide_forecast_0", R.layout.activity_guide_forecast);
      sKeys.put("layout/activity_heading_warning_0", R.layout.activity_heading_warning);
      sKeys.put("layout/activity_health_weather_0", R.layout.activity_health_weather);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // Both activity_main tags are listed, one per variant, each mapping to the same
      // R.layout.activity_main id. getLayoutId therefore cannot report which variant a tag named,
      // while getDataBinder tells them apart.
      sKeys.put("layout-sw600dp/activity_main_0", R.layout.activity_main);
      // The order of these two puts does not matter, since their keys differ.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_marathon_0", R.layout.activity_marathon);
      sKeys.put("layout/activity_minute_fall_0", R.layout.activity_minute_fall);
      sKeys.put("layout/activity_monitor_area_select_0", R.layout.activity_monitor_area_select);
      sKeys.put("layout/activity_observe_car_0", R.layout.activity_observe_car);
      sKeys.put("layout/activity_pdfview_0", R.layout.activity_pdfview);
      sKeys.put("layout/activity_point_fact_0", R.layout.activity_point_fact);
      sKeys.put("layout/activity_point_fore_0", R.layout.activity_point_fore);
      sKeys.put("layout/activity_point_fore_detail_0", R.layout.activity_point_fore_detail);
      sKeys.put("layout/activity_radar_chart_0", R.layout.activity_radar_chart);
      sKeys.put("layout/activity_rain_fact_0", R.layout.activity_rain_fact);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_detail_0", R.layout.activity_setting_detail);
      sKeys.put("layout/activity_special_agri_report_0", R.layout.activity_special_agri_report);
      sKeys.put("layout/activity_special_agri_report_submit_0", R.layout.activity_special_agri_report_submit);
      sKeys.put("layout/activity_special_agri_scene_0", R.layout.activity_special_agri_scene);
      sKeys.put("layout/activity_special_agri_weather_0", R.layout.activity_special_agri_weather);
      sKeys.put("layout/activity_special_agri_weather_list_0", R.layout.activity_special_agri_weather_list);
      sKeys.put("layout/activity_strong_stream_0", R.layout.activity_strong_stream);
      sKeys.put("layout/activity_warning_0", R.layout.activity_warning);
      sKeys.put("layout/activity_warning_detail_0", R.layout.activity_warning_detail);
      sKeys.put("layout/activity_warning_history_0", R.layout.activity_warning_history);
      sKeys.put("layout/activity_warning_history_list_0", R.layout.activity_warning_history_list);
      sKeys.put("layout/activity_warning_history_screen_0", R.layout.activity_warning_history_screen);
      sKeys.put("layout/activity_warning_history_screen_area_0", R.layout.activity_warning_history_screen_area);
      sKeys.put("layout/activity_warning_list_0", R.layout.activity_warning_list);
      sKeys.put("layout/activity_weather_radar_0", R.layout.activity_weather_radar);
      sKeys.put("layout/activity_weather_report_0", R.layout.activity_weather_report);
      sKeys.put("layout/activity_weather_track_0", R.layout.activity_weather_track);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_wind_inst_rank_0", R.layout.activity_wind_inst_rank);
      sKeys.put("layout/activity_wind_inst_statistic_0", R.layout.activity_wind_inst_statistic);
      sKeys.put("layout/activity_zd_weather_0", R.layout.activity_zd_weather);
      sKeys.put("layout/adapter_agri_weather_fact_0", R.layout.adapter_agri_weather_fact);
      sKeys.put("layout/adapter_decision_sea_rank_0", R.layout.adapter_decision_sea_rank);
      sKeys.put("layout/adapter_decision_sea_statistic_0", R.layout.adapter_decision_sea_statistic);
      sKeys.put("layout/adapter_decision_temp_0", R.layout.adapter_decision_temp);
      sKeys.put("layout/adapter_fact_query_rain_0", R.layout.adapter_fact_query_rain);
      sKeys.put("layout/adapter_fact_query_rain_all_0", R.layout.adapter_fact_query_rain_all);
      sKeys.put("layout/adapter_fact_query_rain_nation_0", R.layout.adapter_fact_query_rain_nation);
      sKeys.put("layout/adapter_fact_query_section_0", R.layout.adapter_fact_query_section);
      sKeys.put("layout/adapter_fact_query_temp_0", R.layout.adapter_fact_query_temp);
      sKeys.put("layout/adapter_fact_query_wind_0", R.layout.adapter_fact_query_wind);
      sKeys.put("layout/adapter_monitor_ocean_0", R.layout.adapter_monitor_ocean);
      sKeys.put("layout/adapter_rain_fact_0", R.layout.adapter_rain_fact);
      sKeys.put("layout/adapter_warning_map_0", R.layout.adapter_warning_map);
      sKeys.put("layout/adapter_wind_inst_rank_0", R.layout.adapter_wind_inst_rank);
      sKeys.put("layout/adapter_wind_inst_statistic_0", R.layout.adapter_wind_inst_statistic);
      sKeys.put("layout/decision_layout_agri_fxyj_0", R.layout.decision_layout_agri_fxyj);
      sKeys.put("layout/decision_layout_agri_ztbg_0", R.layout.decision_layout_agri_ztbg);
      sKeys.put("layout/decision_layout_sea_fact_0", R.layout.decision_layout_sea_fact);
      sKeys.put("layout/decision_layout_sea_mind_0", R.layout.decision_layout_sea_mind);
      sKeys.put("layout/decision_layout_sea_rank_0", R.layout.decision_layout_sea_rank);
      sKeys.put("layout/decision_layout_sea_statistic_0", R.layout.decision_layout_sea_statistic);
      sKeys.put("layout/decision_layout_temp_fact_0", R.layout.decision_layout_temp_fact);
      sKeys.put("layout/decision_layout_temp_fact_prop_0", R.layout.decision_layout_temp_fact_prop);
      sKeys.put("layout/decision_layout_temp_fbt_0", R.layout.decision_layout_temp_fbt);
      sKeys.put("layout/decision_layout_temp_history_0", R.layout.decision_layout_temp_history);
      sKeys.put("layout/decision_layout_temp_hyyx_0", R.layout.decision_layout_temp_hyyx);
      sKeys.put("layout/decision_layout_temp_img_fact_0", R.layout.decision_layout_temp_img_fact);
      sKeys.put("layout/decision_layout_temp_img_fore_0", R.layout.decision_layout_temp_img_fore);
      sKeys.put("layout/decision_layout_temp_important_0", R.layout.decision_layout_temp_important);
      sKeys.put("layout/decision_layout_temp_list_0", R.layout.decision_layout_temp_list);
      sKeys.put("layout/decision_layout_temp_season_0", R.layout.decision_layout_temp_season);
      sKeys.put("layout/decision_layout_temp_season2_0", R.layout.decision_layout_temp_season2);
      sKeys.put("layout/decision_layout_temp_season3_0", R.layout.decision_layout_temp_season3);
      sKeys.put("layout/decision_layout_temp_season_item_0", R.layout.decision_layout_temp_season_item);
      sKeys.put("layout/decision_layout_temp_track_0", R.layout.decision_layout_temp_track);
      sKeys.put("layout/decision_layout_temp_track_item_0", R.layout.decision_layout_temp_track_item);
      sKeys.put("layout/decision_layout_temp_warning_0", R.layout.decision_layout_temp_warning);
      sKeys.put("layout/dialog_agri_weather_fact_0", R.layout.dialog_agri_weather_fact);
      sKeys.put("layout/dialog_authority_0", R.layout.dialog_authority);
      sKeys.put("layout/dialog_auto_update_0", R.layout.dialog_auto_update);
      sKeys.put("layout/dialog_history_event_0", R.layout.dialog_history_event);
      sKeys.put("layout/dialog_prompt_0", R.layout.dialog_prompt);
      sKeys.put("layout/dialog_remind_0", R.layout.dialog_remind);
      sKeys.put("layout/dialog_warning_0", R.layout.dialog_warning);
      sKeys.put("layout/fragment_decision_0", R.layout.fragment_decision);
      sKeys.put("layout/fragment_decision_agri_0", R.layout.fragment_decision_agri);
      sKeys.put("layout/fragment_decision_city_0", R.layout.fragment_decision_city);
      sKeys.put("layout/fragment_decision_empty_0", R.layout.fragment_decision_empty);
      sKeys.put("layout/fragment_decision_port_0", R.layout.fragment_decision_port);
      sKeys.put("layout/fragment_decision_report_0", R.layout.fragment_decision_report);
      sKeys.put("layout/fragment_decision_report_list_0", R.layout.fragment_decision_report_list);
      sKeys.put("layout/fragment_decision_sea_0", R.layout.fragment_decision_sea);
      sKeys.put("layout/fragment_decision_temp_0", R.layout.fragment_decision_temp);
      sKeys.put("layout/fragment_decision_temp_history_weather_0", R.layout.fragment_decision_temp_history_weather);
      sKeys.put("layout/fragment_display_picture_0", R.layout.fragment_display_picture);
      sKeys.put("layout/fragment_fact_query_rain_0", R.layout.fragment_fact_query_rain);
      sKeys.put("layout/fragment_fact_query_temp_0", R.layout.fragment_fact_query_temp);
      sKeys.put("layout/fragment_fact_query_wind_0", R.layout.fragment_fact_query_wind);
      sKeys.put("layout/fragment_forecast_0", R.layout.fragment_forecast);
      sKeys.put("layout/fragment_forecast_decision_0", R.layout.fragment_forecast_decision);
      sKeys.put("layout/fragment_guide_forecast_0", R.layout.fragment_guide_forecast);
      sKeys.put("layout/fragment_guide_forecast_rain_0", R.layout.fragment_guide_forecast_rain);
      sKeys.put("layout/fragment_health_weather_0", R.layout.fragment_health_weather);
      sKeys.put("layout/fragment_marathon_0", R.layout.fragment_marathon);
      sKeys.put("layout/fragment_monitor_0", R.layout.fragment_monitor);
      sKeys.put("layout/fragment_monitor_content_0", R.layout.fragment_monitor_content);
      sKeys.put("layout/fragment_monitor_setting_0", R.layout.fragment_monitor_setting);
      sKeys.put("layout/fragment_radar_chart_0", R.layout.fragment_radar_chart);
      sKeys.put("layout/fragment_setting_column_0", R.layout.fragment_setting_column);
      sKeys.put("layout/fragment_setting_column2_0", R.layout.fragment_setting_column2);
      sKeys.put("layout/fragment_setting_column3_0", R.layout.fragment_setting_column3);
      sKeys.put("layout/fragment_setting_person_0", R.layout.fragment_setting_person);
      sKeys.put("layout/fragment_setting_push_0", R.layout.fragment_setting_push);
      sKeys.put("layout/fragment_setting_push_warning_0", R.layout.fragment_setting_push_warning);
      sKeys.put("layout/fragment_special_service_0", R.layout.fragment_special_service);
      sKeys.put("layout/fragment_warning_detail_0", R.layout.fragment_warning_detail);
      sKeys.put("layout/fragment_warning_detail_scene_0", R.layout.fragment_warning_detail_scene);
      sKeys.put("layout/fragment_weather_fore_0", R.layout.fragment_weather_fore);
      sKeys.put("layout/home_layout_warning_0", R.layout.home_layout_warning);
      sKeys.put("layout/layout_date_0", R.layout.layout_date);
      sKeys.put("layout/layout_fact_query_rain_chart_item_0", R.layout.layout_fact_query_rain_chart_item);
      sKeys.put("layout/layout_fact_query_rain_rank_item_0", R.layout.layout_fact_query_rain_rank_item);
      sKeys.put("layout/layout_fact_value_0", R.layout.layout_fact_value);
      sKeys.put("layout/layout_fact_value_common_0", R.layout.layout_fact_value_common);
      sKeys.put("layout/layout_hour_forecast_item_0", R.layout.layout_hour_forecast_item);
      sKeys.put("layout/layout_mapview_0", R.layout.layout_mapview);
      sKeys.put("layout/layout_marathon_hour_forecast_0", R.layout.layout_marathon_hour_forecast);
      sKeys.put("layout/layout_monitor_fact_0", R.layout.layout_monitor_fact);
      sKeys.put("layout/layout_monitor_flc_0", R.layout.layout_monitor_flc);
      sKeys.put("layout/layout_monitor_ocean_0", R.layout.layout_monitor_ocean);
      sKeys.put("layout/layout_monitor_radar_0", R.layout.layout_monitor_radar);
      sKeys.put("layout/layout_monitor_setting_element_0", R.layout.layout_monitor_setting_element);
      sKeys.put("layout/layout_monitor_setting_element_item_0", R.layout.layout_monitor_setting_element_item);
      sKeys.put("layout/layout_monitor_water_0", R.layout.layout_monitor_water);
      sKeys.put("layout/layout_nodata_0", R.layout.layout_nodata);
      sKeys.put("layout/layout_select_city_0", R.layout.layout_select_city);
      sKeys.put("layout/layout_setting_column_0", R.layout.layout_setting_column);
      sKeys.put("layout/layout_setting_column2_0", R.layout.layout_setting_column2);
      sKeys.put("layout/layout_setting_fact_item_0", R.layout.layout_setting_fact_item);
      sKeys.put("layout/layout_setting_warning_item_0", R.layout.layout_setting_warning_item);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/layout_title2_0", R.layout.layout_title2);
      sKeys.put("layout/layout_zd_weather_chart_0", R.layout.layout_zd_weather_chart);
      sKeys.put("layout/layout_zd_weather_static_0", R.layout.layout_zd_weather_static);
      sKeys.put("layout/marker_icon_25dp_0", R.layout.marker_icon_25dp);
      sKeys.put("layout/marker_icon_30dp_multiple_0", R.layout.marker_icon_30dp_multiple);
      sKeys.put("layout/marker_icon_40dp_0", R.layout.marker_icon_40dp);
      sKeys.put("layout/marker_icon_marathon_0", R.layout.marker_icon_marathon);
      sKeys.put("layout/marker_info_warning_0", R.layout.marker_info_warning);
      // Last entry. HashMap.put replaces the value for a repeated key, so adding the same tag
      // twice keeps only the later id.
      sKeys.put("layout/marker_info_water_0", R.layout.marker_info_water);
    }
  }
}
