package com.tj.activity

/**
 * Opened from the 100600012, 1600600 and 100300100600 grid items: this code holds nothing of what it shows, so the title bar over no data
 */
class TyphoonRouteActivity : NoDataActivity()
