/*
 * A stateless singleton whose every call returns a new ChangeRoomControls instance.
 */
package com.garvivel.messenger.xavatar

import com.garvivel.messenger.xavatar.changeroom.ChangeRoomControls

object ChangeRoomControlsFactory : () -> ChangeRoomControls {
    
    override fun invoke() = ChangeRoomControls()
}
