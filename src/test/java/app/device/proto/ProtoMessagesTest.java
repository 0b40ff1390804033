/*
 * Checks the generated protobuf message classes against hand-built wire bytes, in both directions.
 * Two helpers work apart from the generated code: wire() encodes pairs of field number and value
 * with a bare CodedOutputStream, and fields() decodes bytes back into a "number=value" string, so
 * each test states the expected encoding on its own terms. Tests build or parse messages and read
 * fields through getters whose names need not match the setters that wrote them, since the field
 * number is what ties the two. They then require re-serialization to reproduce the input bytes,
 * which also shows that unknown fields survive a round trip.
 */
package app.device.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.device.proto.AccountProto.AccountInfo;
import app.device.proto.AccountProto.LoginResponse;
import app.device.proto.StatusProto.DeviceExtra;
import app.device.proto.StatusProto.DeviceInfo;
import app.device.proto.StatusProto.ServerInfo;
import app.device.proto.StatusProto.StatusInfo;
import app.device.proto.StatusProto.StatusInfo2;
import app.device.proto.StatusProto.StatusResponse;
import app.device.proto.StatusProto.TextMessage;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

/** Builders, wire encoding and parsers of the protobuf messages, without descriptor data. */
public class ProtoMessagesTest {

    /** Writes fields with a plain CodedOutputStream; an int is a varint, a String length-delimited. */
    private static byte[] wire(Object... numberAndValue) throws IOException {
        // Arguments alternate field number and value, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last pair, and a number that is not an Integer
        // fails the cast.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (int i = 0; i < numberAndValue.length; i += 2) {
            int number = (Integer) numberAndValue[i];
            Object value = numberAndValue[i + 1];
            // The value's runtime type picks the wire type. String and byte[] are length-delimited
            // (wire type 2), Boolean is a one-byte varint 0 or 1, and any other Number is a varint
            // via writeInt64, so a negative value takes ten bytes and a value that is not a Number
            // throws ClassCastException.
            if (value instanceof String) {
                out.writeString(number, (String) value);
            } else if (value instanceof byte[]) {
                out.writeByteArray(number, (byte[]) value);
            } else if (value instanceof Boolean) {
                out.writeBool(number, (Boolean) value);
            } else {
                out.writeInt64(number, ((Number) value).longValue());
            }
        }
        // CodedOutputStream buffers internally, so without flush the ByteArrayOutputStream could
        // still be empty or short.
        out.flush();
        return bytes.toByteArray();
    }

    /** Reads back "number=value" pairs, strings as text and varints as numbers. */
    private static String fields(byte[] data) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(data);
        StringBuilder result = new StringBuilder();
        // readTag returns 0 at the end of input, which ends the loop. The low three bits of a tag
        // are the wire type and the rest is the field number; for example, tag 18 is field 2 with
        // wire type 2.
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            // Only length-delimited and varint fields are handled: any other wire type is read as
            // a varint, so a fixed32 or fixed64 field would misalign everything after it.
            // Length-delimited values are shown as UTF-8 text, and readBytes still consumes their
            // full length.
            Object value = (tag & 7) == 2 ? in.readBytes().toStringUtf8() : (Object) in.readInt64();
            result.append(tag >>> 3).append('=').append(value).append(' ');
        }
        // trim drops the trailing space, so an empty message yields "".
        return result.toString().trim();
    }

    @Test
    public void accountInfoRoundTrip() throws Exception {
        // The setters write fields 1, 2, 3, 5 and 7. The bool true is written as varint 1, hence
        // "7=1" in the expected string, and the fields come out in ascending number order.
        AccountInfo info = AccountInfo.newBuilder().setAccountType(3).setCode("c0de").setOpenid("open")
                .setExpiresIn(7200).setFlag(true).build();
        byte[] bytes = info.toByteArray();
        assertEquals("1=3 2=c0de 3=open 5=7200 7=1", fields(bytes));

        AccountInfo parsed = AccountInfo.PARSER.parseFrom(bytes);
        assertEquals(3, parsed.getAccountType());
        assertEquals("c0de", parsed.getCodeBytes().toStringUtf8());
        assertEquals(7200, parsed.getExpiresIn());
        assertTrue(parsed.getFlag());
        // optional fields left out: no presence, the declared default
        assertFalse(parsed.hasAccessToken());
        assertFalse(parsed.hasAppid());
        assertEquals(20002, parsed.getAppid());
        // Byte equality shows that the parser keeps exactly the five fields that were set and adds
        // no defaults when re-encoding.
        assertArrayEquals(bytes, parsed.toByteArray());
    }

    @Test
    public void deviceInfoWithExtraRoundTrip() throws Exception {
        // The setter names do not follow the fields they write: setTapCategory writes field 2,
        // setReferrer field 8, setClientTimestamp field 13 and setMemoizedSize field 19, as the
        // expected string records.
        DeviceExtra extra = DeviceExtra.newBuilder().setAccount("acc").setTapCategory("sess").setReferrer("carrier")
                .setClientTimestamp(42L).setSessionId("sid").setMemoizedSize(19).build();
        assertEquals("1=acc 2=sess 8=carrier 13=42 17=sid 19=19", fields(extra.toByteArray()));

        DeviceInfo info = DeviceInfo.newBuilder().setDevAppId(1001L).setDeviceNo("no").setModel("m3")
                .setDeviceFlags(4).setOsType(8).setSdkVersion("v9").setTraceId("t11").setExtra(extra).build();
        byte[] bytes = info.toByteArray();
        CodedInputStream in = CodedInputStream.newInstance(bytes);
        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), and 1001 needs two varint bytes, so this
        // field takes the first three bytes of the output.
        assertEquals(8, in.readTag());
        assertEquals(1001L, in.readInt64());
        // The slice skips those three bytes at the front. At the back it skips the extra message
        // plus its one tag byte and one length byte. Here the extra is 31 bytes, under 128, so its
        // length fits in one byte, and as field 13 it is numbered above all the others, so it is
        // serialized last. Growing it past 127 bytes or adding a higher-numbered field would shift
        // these offsets.
        assertEquals("2=no 3=m3 4=4 8=8 9=v9 11=t11", fields(Arrays.copyOfRange(bytes, 3, bytes.length - 2 - extra.getSerializedSize())));

        DeviceInfo parsed = DeviceInfo.PARSER.parseFrom(bytes);
        assertEquals(1001L, parsed.getDevAppId());
        // Getters also go by field number: getDeviceIdBytes reads field 3 (written by setModel),
        // getPlatform reads field 4 and getSdkVersionCode reads field 8.
        assertEquals("m3", parsed.getDeviceIdBytes().toStringUtf8());
        assertEquals(4, parsed.getPlatform());
        assertEquals(8, parsed.getSdkVersionCode());
        assertEquals("v9", parsed.getSdkVersionBytes().toStringUtf8());
        assertEquals("t11", parsed.getTraceIdBytes().toStringUtf8());
        assertFalse(parsed.hasUa());
        DeviceExtra parsedExtra = parsed.getExtra();
        // In the nested message, getFuid returns field 13, getCarrier field 19 and
        // getCarrierBytes2 field 8.
        assertEquals(42L, parsedExtra.getFuid());
        assertEquals(19, parsedExtra.getCarrier());
        assertEquals("carrier", parsedExtra.getCarrierBytes2().toStringUtf8());
        assertEquals("sid", parsedExtra.getSessionIdBytes().toStringUtf8());
        // back through the builders: the same bytes
        assertArrayEquals(bytes, parsed.toBuilder().build().toByteArray());
        // Covers the builder's mergeFrom as a second parse path next to PARSER.
        assertArrayEquals(bytes, DeviceInfo.newBuilder().mergeFrom(bytes).build().toByteArray());
    }

    @Test
    public void repeatedExtraRecordsMergeAndTruncatedInputIsRejected() throws Exception {
        // Field 13 of DeviceInfo holds the nested extra. Writing it twice gives two records that
        // protobuf merges into one singular message, so the fields of both occurrences appear
        // together in the result.
        byte[] first = wire(13, wire(1, "acc", 13, 5));
        byte[] second = wire(13, wire(22, "fi"));
        byte[] both = new byte[first.length + second.length];
        System.arraycopy(first, 0, both, 0, first.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        DeviceExtra extra = DeviceInfo.PARSER.parseFrom(both).getExtra();
        assertEquals("1=acc 13=5 22=fi", fields(extra.toByteArray()));

        // Field 2 holds an 8-byte nested message: 6 bytes for the string and 2 for the varint 80.
        // Cutting the last 2 bytes removes the inner varint while the outer length still announces
        // 8.
        byte[] whole = wire(1, 7, 2, wire(1, "host", 2, 80));
        try {
            StatusResponse.PARSER.parseFrom(Arrays.copyOf(whole, whole.length - 2));
            fail("truncated message parsed");
        } catch (InvalidProtocolBufferException expected) {
            // the length prefix of field 2 runs past the end
        }
    }

    @Test
    public void statusResponseFromWireKeepsItemsAndUnknownFields() throws Exception {
        // Field 2 appears twice, and each occurrence becomes one repeated ServerInfo item, in
        // order. Field 9 is read through no getter and is kept among the unknown fields.
        byte[] bytes = wire(1, 7, 2, wire(1, "alpha", 2, 80, 3, new byte[] {1, 2}), 2, wire(1, "beta"), 9, "extra");
        StatusResponse response = StatusResponse.parseFrom(bytes);
        assertEquals(7, response.getRetCode());
        assertEquals(2, response.getItemsCount());
        ServerInfo alpha = response.getItems(0);
        assertEquals("alpha", alpha.getName());
        assertEquals(80, alpha.getPort());
        assertEquals(ByteString.copyFrom(new byte[] {1, 2}), alpha.getPayload());
        assertEquals("beta", response.getItems(1).getName());
        assertFalse(response.getItems(1).hasPort());
        assertTrue(response.getUnknownFields().hasField(9));
        // Byte equality holds because the input lists the known fields in ascending order with the
        // unknown field last, which is where serialization puts them.
        assertArrayEquals(bytes, response.toByteArray());
    }

    @Test
    public void loginResponseFromWire() throws Exception {
        // 9876543210 exceeds the int range, so field 2 needs a 64-bit varint. Field 20 is read
        // through no getter and ends up in the unknown fields.
        byte[] bytes = wire(1, 0, 2, 9876543210L, 3, "st", 4, "key", 5, "pass", 6, "nick", 7, "http://img",
                8, 3, 9, 1, 10, true, 11, false, 12, true, 13, true, 20, "later");
        LoginResponse login = LoginResponse.parseFrom(bytes);
        assertEquals(0, login.getRetCode());
        assertEquals(9876543210L, login.getUuid());
        assertEquals("st|key|pass|nick|http://img", String.join("|", login.getServiceToken(),
                login.getSecurityKey(), login.getPassToken(), login.getNickname(), login.getHeadimgurl()));
        assertEquals(3, login.getStatusFlags());
        assertEquals(1, login.getLoginStatus());
        assertTrue(login.getHasInnerAvatar() && !login.getHasInnerNickname() && login.getHasInnerSex() && login.getIsSetGuide());
        assertTrue(login.getUnknownFields().hasField(20));
        // The explicit 0 in field 1 is written back, so the parser records presence for a zero
        // value rather than dropping it.
        assertArrayEquals(bytes, login.toByteArray());
    }

    @Test
    public void noticeMessagesFromWire() throws Exception {
        // TextMessage keeps the varint in field 5 only as an unknown field. The absent string
        // field reads as the empty string, with hasSecondaryText false.
        TextMessage text = TextMessage.parseFrom(wire(1, "title", 5, 1));
        assertEquals("title", text.getPrimaryText());
        assertFalse(text.hasSecondaryText());
        assertEquals("", text.getSecondaryText());
        assertTrue(text.getUnknownFields().hasField(5));

        // Field 6 is never read back here, but the byte comparison below still requires it to
        // survive parsing.
        byte[] infoBytes = wire(1, "t", 2, "c", 3, "ok", 4, "act", 5, "backup", 6, 6);
        StatusInfo info = StatusInfo.parseFrom(infoBytes);
        assertEquals("t|c|ok|act|backup", String.join("|", info.getTitle(), info.getContent(),
                info.getButtonText(), info.getActionUrl(), info.getBackupActionUrl()));
        assertArrayEquals(infoBytes, info.toByteArray());

        byte[] info2Bytes = wire(1, "p.png", 2, 720, 3, 1280, 4, "l.png", 5, 1280, 6, 720, 7, "act", 8, "backup");
        // getName, getCode, getLevel, getHost, getPort, getTimeout, getToken and getMessage read
        // fields 1 to 8, in that order.
        StatusInfo2 info2 = StatusInfo2.parseFromBytes(info2Bytes);
        assertEquals("p.png", info2.getName());
        assertEquals(720, info2.getCode());
        assertEquals(1280, info2.getLevel());
        assertEquals("l.png", info2.getHost());
        assertEquals(1280, info2.getPort());
        assertEquals(720, info2.getTimeout());
        assertEquals("act|backup", info2.getToken() + "|" + info2.getMessage());
        assertArrayEquals(info2Bytes, info2.toByteArray());
    }
}
