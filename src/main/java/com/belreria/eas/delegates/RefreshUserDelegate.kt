/*
 * Callback that hands a listener a refreshed UserVO.
 */
package com.belreria.eas.delegates

import com.belreria.eas.models.UserVO

interface RefreshUserDelegate {
    fun onRefresh(data: UserVO)
}
