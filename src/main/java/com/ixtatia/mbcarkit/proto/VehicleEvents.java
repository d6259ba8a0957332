/*
 * The message of the vehicle push channel (protobuf wire format), written by hand in the shape of protoc output,
 * with only the reading side the app uses:
 *   message PushMessage { oneof msg { ServiceStatusUpdate service_status_update = 1; ServiceStatusUpdatesByVIN service_status_updates = 2;
 *       VehicleUpdate vehicle_update = 3; } }
 *   message VehicleUpdate { repeated string fin_or_vins = 1; }    // the user's vehicle list changed (sent after an assignment)
 */
package com.ixtatia.mbcarkit.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only a holder for the message classes and the shared reader of embedded messages; the private
 * constructor keeps it from being created.
 */
public final class VehicleEvents {

    private VehicleEvents() {
    }

    /**
     * Reads the fields of one message until the stream reports end (tag 0); each message class's
     * static parse fits this shape, so parseEmbedded can drive any of them.
     */
    interface Parser<T> {
        T parse(CodedInputStream input) throws IOException;
    }

    /** Reads a length-delimited embedded message. */
    static <T> T parseEmbedded(CodedInputStream input, Parser<T> parser) throws IOException {
        // An embedded message is its byte length as a varint followed by its bytes; pushLimit
        // makes the stream report end after that many bytes, so the nested parser's loop stops at
        // the message's end and not after the outer fields. It returns the outer limit for
        // popLimit.
        int limit = input.pushLimit(input.readRawVarint32());
        T message = parser.parse(input);
        // Throws InvalidProtocolBufferException unless the nested parser stopped on end of data
        // (tag 0), so a message that ends in the middle of a field is rejected.
        input.checkLastTagWas(0);
        // Puts back the outer limit, so the outer loop goes on right after the embedded bytes.
        input.popLimit(limit);
        return message;
    }

    public static final class PushMessage {

        public enum MsgCase {
            SERVICE_STATUS_UPDATE,
            SERVICE_STATUS_UPDATES,
            VEHICLE_UPDATE,
            MSG_NOT_SET
        }

        /**
         * Stays MSG_NOT_SET when the data holds none of fields 1 to 3, e.g. an empty array; then
         * all three getters return null.
         */
        private MsgCase msgCase = MsgCase.MSG_NOT_SET;
        private ServiceActivation.ServiceStatusUpdate serviceStatusUpdate;
        private ServiceActivation.ServiceStatusUpdatesByVIN serviceStatusUpdates;
        private VehicleUpdate vehicleUpdate;

        public MsgCase getMsgCase() {
            return msgCase;
        }

        public ServiceActivation.ServiceStatusUpdate getServiceStatusUpdate() {
            return serviceStatusUpdate;
        }

        public ServiceActivation.ServiceStatusUpdatesByVIN getServiceStatusUpdates() {
            return serviceStatusUpdates;
        }

        public VehicleUpdate getVehicleUpdate() {
            return vehicleUpdate;
        }

        public static PushMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            try {
                CodedInputStream input = CodedInputStream.newInstance(data);
                PushMessage message = new PushMessage();
                // readTag returns 0 at the end of data, which ends the loop; when more than one of
                // fields 1 to 3 is present, msgCase names the last one read.
                for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                    switch (WireFormat.getTagFieldNumber(tag)) {
                        case 1:
                            message.serviceStatusUpdate = parseEmbedded(input, ServiceActivation.ServiceStatusUpdate::parse);
                            message.msgCase = MsgCase.SERVICE_STATUS_UPDATE;
                            break;
                        case 2:
                            message.serviceStatusUpdates = parseEmbedded(input, ServiceActivation.ServiceStatusUpdatesByVIN::parse);
                            message.msgCase = MsgCase.SERVICE_STATUS_UPDATES;
                            break;
                        case 3:
                            message.vehicleUpdate = parseEmbedded(input, VehicleUpdate::parse);
                            message.msgCase = MsgCase.VEHICLE_UPDATE;
                            break;
                        // Any other field number is passed over by its wire type, so such fields
                        // do not make reading fail.
                        default: input.skipField(tag);
                    }
                }
                return message;
            } catch (InvalidProtocolBufferException e) {
                // Protocol errors are rethrown as they are; other stream errors are wrapped below,
                // so callers handle only InvalidProtocolBufferException.
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
        }
    }

    public static final class VehicleUpdate {
        /**
         * Filled in wire order, one entry for each occurrence of field 1, with duplicates kept.
         */
        private final List<String> finOrVins = new ArrayList<>();

        public List<String> getFinOrVinsList() {
            // A read-only view over the live list, not a copy.
            return Collections.unmodifiableList(finOrVins);
        }

        static VehicleUpdate parse(CodedInputStream input) throws IOException {
            VehicleUpdate message = new VehicleUpdate();
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                // readStringRequireUtf8 throws when the bytes are not valid UTF-8, and that fails
                // the whole PushMessage.
                if (WireFormat.getTagFieldNumber(tag) == 1) message.finOrVins.add(input.readStringRequireUtf8());
                else input.skipField(tag);
            }
            return message;
        }
    }
}
