package contracts;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The invite screen's gallery picker: androidx's GetContent (input the MIME type, "image/*" for a
 * picture of a QR code; output the picked content's uri or null).
 */
public class PickImageContract extends ActivityResultContracts.GetContent {
}
