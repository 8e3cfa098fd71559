package com.tj.activity

/**
 * 世界预报：the page web_Url names, shown as WebviewActivity shows pages
 */
class NationForecastActivity : WebviewActivity()
