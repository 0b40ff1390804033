package com.app.sdk.channel.net.packet;

/** A decoded channel packet, carried by the channel's events. */
public class Packet {
}
