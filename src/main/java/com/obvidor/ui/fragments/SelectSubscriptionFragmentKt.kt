package com.obvidor.ui.fragments

/**
 * File-private: no code outside this file can read these keys.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
