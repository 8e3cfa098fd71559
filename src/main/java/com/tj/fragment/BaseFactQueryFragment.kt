package com.tj.fragment

/**
 * 实况查询（降水、气温、风速）界面的基类，加载框沿用 BaseFragment 的 showDialog/cancelDialog
 */
open class BaseFactQueryFragment : BaseFragment()
