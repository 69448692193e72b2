/*
 * A Member that keeps a separate instance for each owning object and takes part in serialization.
 * getInstance maps an owner to its instance. readValue fills that instance from a reader, given
 * the serial state and the value type, and may reject input with InvalidDocumentException.
 * writeValue emits it through an object writer under a write context.
 */
package unnamed;

import com.drarovan.base.serial.ObjectReader;
import com.drarovan.base.serial.ObjectWriter;
import com.drarovan.base.serial.ValueType;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;
import com.drarovan.ramona.serial.WriteContext;

import java.io.IOException;

/**
 * A member that attaches an instance of its own to each object of a type. It is read whatever the
 * serial state includes and written only when the write context asks for extensions.
 */
public interface Extension extends Member {

    ChangeContext getInstance(ChangeContext object);

    void readValue(ObjectReader reader, SerialState state, ValueType type, ChangeContext object)
        throws InvalidDocumentException, IOException;

    void writeValue(ChangeContext object, ObjectWriter writer, WriteContext context) throws IOException;
}
