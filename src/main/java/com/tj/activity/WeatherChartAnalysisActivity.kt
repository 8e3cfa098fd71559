package com.tj.activity

/**
 * Opened from the monitor grid's 100600018: this code holds nothing of what it shows, so the title bar over no data
 */
class WeatherChartAnalysisActivity : NoDataActivity()
