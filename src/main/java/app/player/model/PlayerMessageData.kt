package app.player.model

import app.dialog.model.PlayerMessage

/**
 * The name AdvertisementManager builds its player messages with: a call with named arguments gives
 * the in-tree app.dialog.model.PlayerMessage, and MessageType names its message types.
 */
object PlayerMessageData {
    operator fun <T> invoke(
        data: T,
        mediaSourceIndex: Int,
        positionMs: Long,
        deleteAfterDelivery: Boolean,
        messageType: PlayerMessage.MessageType
    ): PlayerMessage<T> = PlayerMessage(data, mediaSourceIndex, positionMs, deleteAfterDelivery, messageType)

    object MessageType {
        @JvmField val Advertisement = PlayerMessage.MessageType.Advertisement
        @JvmField val AdvertisementListened = PlayerMessage.MessageType.AdvertisementListened
    }
}
