/*
 * Declares an empty ViewModel for the card entry fragment.
 */
package com.obvidor.ui.fragments

import androidx.lifecycle.ViewModel

class AmoleCardViewViewModel : ViewModel()
