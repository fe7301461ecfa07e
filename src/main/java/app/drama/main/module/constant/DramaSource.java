package app.drama.main.module.constant;

/**
 * Where a drama comes from. The type is the "source" number stored with records and sent to the
 * server (CSJ 1, CDP 2).
 */
public class DramaSource {

    public enum SourceTypeEnum {
        DRAMA_DEFAULT(0, "default"),
        DRAMA_CSJ(1, "csj"),
        DRAMA_CDP(2, "cdp"),
        DRAMA_KS(3, "ks");

        private final int type;
        private final String code;

        SourceTypeEnum(int type, String code) {
            this.type = type;
            this.code = code;
        }

        public int getType() {
            return type;
        }

        public String getTypeStr() {
            return String.valueOf(type);
        }

        public String getCode() {
            return code;
        }
    }
}
