/*
 * The service-activation messages of the vehicle push channel (protobuf wire format), written by hand in the
 * shape of protoc output, with only the reading side the app uses:
 *   enum ServiceStatus { SERVICE_STATUS_UNKNOWN = 0; ACTIVE = 1; INACTIVE = 2; ACTIVATION_PENDING = 3; DEACTIVATION_PENDING = 4; }
 *   message ServiceStatusUpdate { int32 sequence_number = 1; string vin = 2; map<int32, ServiceStatus> updates = 3; }
 *   message ServiceStatusUpdatesByVIN { int32 sequence_number = 1; map<string, ServiceStatusUpdate> updates = 2; }
 */
package com.ixtatia.mbcarkit.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only nested types and parsers; the private constructor prevents instances.
 */
public final class ServiceActivation {

    private ServiceActivation() {
    }

    /**
     * Ordinals 0 to 4 equal the wire numbers, and UNRECOGNIZED at ordinal 5 stands for any other
     * number.
     */
    public enum ServiceStatus {
        SERVICE_STATUS_UNKNOWN,
        SERVICE_STATUS_ACTIVE,
        SERVICE_STATUS_INACTIVE,
        SERVICE_STATUS_ACTIVATION_PENDING,
        SERVICE_STATUS_DEACTIVATION_PENDING,
        UNRECOGNIZED;

        /**
         * For example, 3 gives values()[3], ACTIVATION_PENDING, while 5, 7 or -1 fail the range
         * test and give UNRECOGNIZED.
         */
        static ServiceStatus forNumber(int number) {
            return number >= 0 && number < UNRECOGNIZED.ordinal() ? values()[number] : UNRECOGNIZED;
        }
    }

    public static final class ServiceStatusUpdate {
        private int sequenceNumber;
        private String vin = "";
        /**
         * Keeps wire order; a repeated key keeps its first position but takes the last value.
         */
        private final Map<Integer, ServiceStatus> updates = new LinkedHashMap<>();

        public int getSequenceNumber() {
            return sequenceNumber;
        }

        public String getVin() {
            return vin;
        }

        /**
         * A read-only view of the map itself, not a copy.
         */
        public Map<Integer, ServiceStatus> getUpdatesMap() {
            return Collections.unmodifiableMap(updates);
        }

        /**
         * readTag returns 0 at the end of input or at a pushed limit, so this loop reads a whole
         * stream or one embedded message. Unknown fields are skipped, and a repeated scalar field
         * keeps its last value.
         */
        static ServiceStatusUpdate parse(CodedInputStream input) throws IOException {
            ServiceStatusUpdate message = new ServiceStatusUpdate();
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 1: message.sequenceNumber = input.readInt32(); break;
                    case 2: message.vin = input.readStringRequireUtf8(); break;
                    case 3: {
                        // Each map entry is a length-prefixed sub-message; pushLimit caps reading
                        // at that length, so the inner readTag returns 0 at the entry's end.
                        int limit = input.pushLimit(input.readRawVarint32());
                        int key = 0;
                        int value = 0;
                        for (int entryTag = input.readTag(); entryTag != 0; entryTag = input.readTag()) {
                            // Tag 8 is field 1 as a varint (1<<3|0) and tag 16 is field 2 as a
                            // varint (2<<3|0). A missing key or value stays 0, so an entry without
                            // a value maps to SERVICE_STATUS_UNKNOWN.
                            if (entryTag == 8) key = input.readInt32();
                            else if (entryTag == 16) value = input.readEnum();
                            else input.skipField(entryTag);
                        }
                        // Restores the enclosing limit so the outer loop reads on past this entry.
                        input.popLimit(limit);
                        message.updates.put(key, ServiceStatus.forNumber(value));
                        break;
                    }
                    // Unknown field numbers are skipped whole, keeping the stream aligned for the
                    // next tag.
                    default: input.skipField(tag);
                }
            }
            return message;
        }
    }

    public static final class ServiceStatusUpdatesByVIN {
        private int sequenceNumber;
        private final Map<String, ServiceStatusUpdate> updates = new LinkedHashMap<>();

        public int getSequenceNumber() {
            return sequenceNumber;
        }

        public Map<String, ServiceStatusUpdate> getUpdatesMap() {
            return Collections.unmodifiableMap(updates);
        }

        static ServiceStatusUpdatesByVIN parse(CodedInputStream input) throws IOException {
            ServiceStatusUpdatesByVIN message = new ServiceStatusUpdatesByVIN();
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 1: message.sequenceNumber = input.readInt32(); break;
                    case 2: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        String key = "";
                        // Starts as an empty update, so an entry without field 2 maps its key to
                        // an update with sequence 0, an empty vin and no statuses.
                        ServiceStatusUpdate value = new ServiceStatusUpdate();
                        for (int entryTag = input.readTag(); entryTag != 0; entryTag = input.readTag()) {
                            // Tags 10 and 18 are fields 1 and 2 length-delimited (1<<3|2, 2<<3|2).
                            // The value is read by VehicleEvents.parseEmbedded with
                            // ServiceStatusUpdate::parse as the reader.
                            if (entryTag == 10) key = input.readStringRequireUtf8();
                            else if (entryTag == 18) value = VehicleEvents.parseEmbedded(input, ServiceStatusUpdate::parse);
                            else input.skipField(entryTag);
                        }
                        input.popLimit(limit);
                        // A vin seen twice keeps the later update.
                        message.updates.put(key, value);
                        break;
                    }
                    default: input.skipField(tag);
                }
            }
            return message;
        }
    }
}
