package com.tj.activity

/**
 * Opened from the forecast grid's 100500014 (华北预报; web_Url is a data address whose answer this code never reads): this code holds nothing of what it shows, so the title bar over no data
 */
class HbhForecastActivity : NoDataActivity()
