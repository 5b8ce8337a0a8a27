package unnamed

/**
 * Told when the image of a marketing campaign dialog is tapped; the home map (MapFragment) opens
 * the campaign's page.
 */
interface MarketingCampaignListener {
    fun onCampaignClicked(dialog: MarketingCampaignDialogFragment)
}
