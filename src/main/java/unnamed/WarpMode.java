/*
 * Enumeration of warp modes, each with an integer code and a non-empty label; all share type id
 * 966 and parameter name float_core.warp_mode.
 */
package unnamed;

import com.drarovan.ramona.core.EnumSpec;

public enum WarpMode implements EnumSpec {
       RAW (0, "raw"), STRETCH(1, "stretch"),
       /**
        * Codes do not follow declaration order: STRETCH_SUBBANDS has code 3 and REPITCH has 2, so
        * ordinal() and getCode() differ for these two.
        */
       STRETCH_SUBBANDS(3, "stretch_subbands"), REPITCH(2, "repitch");

       private WarpMode(int code0, String label0) {
               assert(label0 != null);
               assert(!label0.isEmpty());

               code = code0;
               label = label0;
       }

       @Override
       public int getCode() {
               return code;
       }

       @Override
       public String getLabel() {
               return label;
       }

       @Override
       public int getTypeId() {
               return 966;
       }

       @Override
       public String getParameterName() {
               return "float_core.warp_mode";
       }

       private final int code;
       private final String label;
}
