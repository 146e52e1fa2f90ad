/*
 * Immutable exception event holding common params, a message and an int type, created by a nested
 * builder whose autoBuild rejects any unset field. toBuilder copies an existing event into a fresh
 * builder for modification, and equals and hashCode cover all three fields.
 */
package com.kwai.kanas.interfaces;

final class ExceptionEventValue extends ExceptionEvent {
    private final CommonParams commonParamsValue;
    private final String messageText;
    private final int typeValue;

    /**
     * Private, reached only through autoBuild after all three fields were checked as set, so
     * neither object field is null here.
     */
    private ExceptionEventValue(CommonParams commonParamsValue, String messageText, int typeValue) {
        this.commonParamsValue = commonParamsValue;
        this.messageText = messageText;
        this.typeValue = typeValue;
    }

    @Override
    public CommonParams commonParams() {
        return this.commonParamsValue;
    }

    @Override
    public String message() {
        return this.messageText;
    }

    @Override
    public int type() {
        return this.typeValue;
    }

    @Override
    public String toString() {
        return "ExceptionEvent{commonParams=" + this.commonParamsValue + ", message=" + this.messageText + ", type=" + this.typeValue + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Matches any ExceptionEvent implementation by comparing accessor values, with type
        // compared as a primitive.
        if (o == this) {
            return true;
        } else if (o instanceof ExceptionEvent) {
            ExceptionEvent that = (ExceptionEvent)o;
            return this.commonParamsValue.equals(that.commonParams()) && this.messageText.equals(that.message()) && this.typeValue == that.type();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Same multiply-then-xor folding in field order; the int type is xored in directly as its
        // own hash.
        int h = 1;
        h *= 1000003;
        h ^= this.commonParamsValue.hashCode();
        h *= 1000003;
        h ^= this.messageText.hashCode();
        h *= 1000003;
        h ^= this.typeValue;
        return h;
    }

    @Override
    public Builder toBuilder() {
        return new ExceptionEventValue.ExceptionEventValueBuilder(this);
    }

    static final class ExceptionEventValueBuilder extends Builder {
        private CommonParams commonParamsValue;
        private String messageText;
        /**
         * Boxed Integer rather than int so autoBuild can tell an unset type (null) from a type set
         * to 0.
         */
        private Integer typeValue;

        ExceptionEventValueBuilder() {
        }

        private ExceptionEventValueBuilder(ExceptionEvent source) {
            this.commonParamsValue = source.commonParams();
            this.messageText = source.message();
            // Autoboxes the source's int type, so a copied builder already counts type as set.
            this.typeValue = source.type();
        }

        @Override
        public Builder commonParams(CommonParams commonParams) {
            if (commonParams == null) {
                throw new NullPointerException("Null commonParams");
            } else {
                this.commonParamsValue = commonParams;
                return this;
            }
        }

        @Override
        public Builder message(String message) {
            if (message == null) {
                throw new NullPointerException("Null message");
            } else {
                this.messageText = message;
                return this;
            }
        }

        @Override
        public Builder type(int type) {
            // No null check is needed because the parameter is a primitive; it is boxed on
            // assignment.
            this.typeValue = type;
            return this;
        }

        @Override
        ExceptionEvent autoBuild() {
            // Names every unset field in one message; a builder with only message set throws
            // "Missing required properties: commonParams type".
            String missing = "";
            if (this.commonParamsValue == null) {
                missing = missing + " commonParams";
            }

            if (this.messageText == null) {
                missing = missing + " message";
            }

            if (this.typeValue == null) {
                missing = missing + " type";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // typeValue is unboxed here and cannot be null, because the check above throws in
                // that case.
                return new ExceptionEventValue(this.commonParamsValue, this.messageText, this.typeValue);
            }
        }
    }
}
